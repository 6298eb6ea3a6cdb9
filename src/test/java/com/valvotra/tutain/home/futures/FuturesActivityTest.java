/*
 * Drives the futures screen under Robolectric against the test portal. It waits for the first page
 * of 20 rows, pages and refreshes through the swipe layout, and checks what a row tap sends to
 * WeChat. WeChatStandIn.install must run on the activity before the tap, because its returned list
 * records each provider query the WeChat SDK makes. A second case breaks one load-more and expects
 * the next pull to still reach 22 rows.
 */
package com.valvotra.tutain.home.futures;

import static org.junit.Assert.*;


import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FuturesActivityTest {

    @Test
    public void miniProgramsPageAndATapLaunchesTheMiniProgramInWeChat() throws Exception {
        TestPortal.start();
        FuturesActivity activity = Robolectric.buildActivity(FuturesActivity.class).setup().get();
        List<String> weChat = WeChatStandIn.install(activity);
        RecyclerView list = activity.findViewById(R.id.rl_futures);
        SmartRefreshLayout layout = activity.findViewById(R.id.swipeLayout);
        // The first page holds 20 rows and one load-more adds 2 more, making 22. After that the
        // layout is expected to refuse a further load-more.
        TestPortal.await(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("螺纹钢期货\n", TestPortal.texts(list.getChildAt(0)));
        TestPortal.pull(layout::autoLoadMore, () -> list.getAdapter().getItemCount() == 22);
        assertFalse(layout.autoLoadMore());
        // A refresh replaces the loaded rows instead of appending to them, so the count drops from
        // 22 back to the first page's 20.
        TestPortal.pull(layout::autoRefresh, () -> list.getAdapter().getItemCount() == 20);

        list.getChildAt(1).performClick();
        // Exactly one recorded query is expected, holding the provider path and selection args, so
        // the tap on row 1 must launch only once.
        assertEquals(List.of("/launchWXMiniprogram [YOUR_WX_APP_ID, gh_5a1c0e7f3b22, , 0, ]"), weChat);
    }

    @Test
    public void aFailedLoadMoreIsAskedAgain() {
        TestPortal.start();
        FuturesActivity activity = Robolectric.buildActivity(FuturesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_futures);
        SmartRefreshLayout layout = activity.findViewById(R.id.swipeLayout);
        TestPortal.await(() -> list.getAdapter().getItemCount() == 20);
        TestPortal.failedLoadMore(layout);
        TestPortal.pull(layout::autoLoadMore, () -> list.getAdapter().getItemCount() == 22);
    }
}
