/*
 * Tests the online room list, whose four tabs each load their rooms and mark them with a status
 * badge. setUp starts the portal before each case, and the tab helper clicks a tab, waits for its
 * room count and checks the visible rows' badge. The main case pages the first tab from 20 to 24
 * rows and walks all four tabs. It also checks that the start time is shown in local time and that
 * a tap launches a mini-program through WeChatStandIn. Other cases repeat a failed load-more and
 * feed an empty result straight to getOnlineListSuccess.
 */
package com.valvotra.tutain.home.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.gson.Gson;
import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;
import com.valvotra.tutain.bean.OnlineBean;
import com.valvotra.tutain.home.futures.WeChatStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineListActivityTest {

    @Before
    public void setUp() {
        TestPortal.start();
    }

    /** Opens a tab and checks that its rooms carry the badge of their status. */
    private static void tab(RecyclerView list, int tab, int rooms, int badge) {
        list.getRootView().findViewById(tab).performClick();
        TestPortal.await(() -> list.getAdapter().getItemCount() == rooms);
        // Only laid-out rows are children, so the badge check covers the visible rows, not every
        // adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(badge).getVisibility());
        }
    }

    @Test
    public void tabsLoadTheirRoomsAndATapOpensTheRoomInWeChat() throws Exception {
        OnlineListActivity activity = Robolectric.buildActivity(OnlineListActivity.class).setup().get();
        List<String> weChat = WeChatStandIn.install(activity);
        RecyclerView list = activity.findViewById(R.id.rl_online);
        SmartRefreshLayout layout = activity.findViewById(R.id.swipeLayout);
        TestPortal.await(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(layout.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The wait is for "not 20" rather than for 24, so a wrong final count fails the assert
        // below with the real number instead of timing out.
        TestPortal.await(() -> list.getAdapter().getItemCount() != 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(24, list.getAdapter().getItemCount());
        assertFalse(layout.autoLoadMore());

        tab(list, R.id.rl_three, 3, R.id.tv_zhibozhong);
        tab(list, R.id.rl_four, 14, R.id.tv_huifang);
        tab(list, R.id.rl_one, 20, R.id.tv_title);
        tab(list, R.id.rl_two, 7, R.id.ly_yugao);
        // The "102" query is taken to be the one behind the last opened tab, rl_two, whose first
        // row is compared below. Reading it from the portal keeps the expected time tied to the
        // portal's data.
        String start = TestPortal.service(null).getOnlineList("1", "20", "102")
                .blockingFirst().getData().getResults().get(0).getStartTime();
        String shown = TestPortal.texts(list.getChildAt(0));
        // startTime is in seconds, so it is multiplied by 1000 for Date; for example, "60" becomes
        // 60000 ms. The format uses the JVM's default time zone, as the screen is expected to.
        assertTrue(shown, shown.contains(new SimpleDateFormat("MM-dd HH:mm").format(new Date(Long.parseLong(start) * 1000))));

        list.getChildAt(0).performClick();
        // A single entry means the tap launched once; its selection args carry the app id, the
        // mini-program id and the page path.
        assertEquals(List.of("/launchWXMiniprogram [YOUR_WX_APP_ID, YOUR_MINI_PROGRAM_ID, /pages/index/index?id=1004, 0, ]"), weChat);
    }

    @Test
    public void aFailedLoadMoreIsAskedAgain() {
        OnlineListActivity activity = Robolectric.buildActivity(OnlineListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_online);
        SmartRefreshLayout layout = activity.findViewById(R.id.swipeLayout);
        TestPortal.await(() -> list.getAdapter().getItemCount() == 20);
        TestPortal.failedLoadMore(layout);
        // As in the main case, waiting for "not 20" lets the following assert report the actual
        // count.
        TestPortal.pull(layout::autoLoadMore, () -> list.getAdapter().getItemCount() != 20);
        assertEquals(24, list.getAdapter().getItemCount());
    }

    @Test
    public void aTabWithoutRoomsShowsTheEmptyLayout() {
        OnlineListActivity activity = Robolectric.buildActivity(OnlineListActivity.class).setup().get();
        TestPortal.await(() -> ((RecyclerView) activity.findViewById(R.id.rl_online)).getAdapter().getItemCount() == 20);
        activity.findViewById(R.id.rl_two).performClick();
        // The test hands the activity an empty result directly, with no rows and total "0". That
        // result alone must swap the list for the empty layout.
        activity.getOnlineListSuccess(new Gson().fromJson("{results: [], total: '0'}", OnlineBean.class));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_online).getVisibility());
    }
}
