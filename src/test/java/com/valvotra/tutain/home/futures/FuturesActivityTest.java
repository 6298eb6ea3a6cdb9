package com.valvotra.tutain.home.futures;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FuturesActivityTest {

    /** Refresh or load more: waits for the answer and for the layout to settle. */
    private static void pull(BooleanSupplier pull, BooleanSupplier loaded) {
        assertTrue(pull.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestPortal.await(loaded);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void miniProgramsPageAndATapLaunchesTheMiniProgramInWeChat() throws Exception {
        TestPortal.start();
        FuturesActivity activity = Robolectric.buildActivity(FuturesActivity.class).setup().get();
        List<String> weChat = WeChatStandIn.install(activity);
        RecyclerView list = activity.findViewById(R.id.rl_futures);
        SmartRefreshLayout layout = activity.findViewById(R.id.swipeLayout);
        TestPortal.await(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("螺纹钢期货\n", TestPortal.texts(list.getChildAt(0)));
        pull(layout::autoLoadMore, () -> list.getAdapter().getItemCount() == 22);
        assertFalse(layout.autoLoadMore());
        pull(layout::autoRefresh, () -> list.getAdapter().getItemCount() == 20);

        list.getChildAt(1).performClick();
        assertEquals(List.of("/launchWXMiniprogram [YOUR_WX_APP_ID, gh_5a1c0e7f3b22, , 0, ]"), weChat);
    }
}
