/*
 * Robolectric tests of the product picker grid: its paging, its refresh and the child popup of a
 * category. setUp starts the test portal and the activity, then waits until the grid has laid out
 * more than four cells, so tap(0) and tap(4) find a view holder. A leaf cell finishes the activity
 * with RESULT_OK and the steelId and steelName extras. A category cell opens a popup of its
 * children, and picking a child returns the same way.
 */
package com.valvotra.tutain.steel.steelSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SteelSelectActivityTest {

    private SteelSelectActivity activity;
    private RecyclerView grid;

    @Before
    public void setUp() {
        TestPortal.start();
        activity = Robolectric.buildActivity(SteelSelectActivity.class).setup().get();
        grid = activity.findViewById(R.id.rl_steel);
        TestPortal.await(() -> grid.getChildCount() > 4);
    }

    /**
     * Clicks the inner layout of the cell at an adapter position; the holder is null if that cell
     * is not laid out.
     */
    private void tap(int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_steel_rl).performClick();
    }

    @Test
    public void gridPagesAndALeafReturnsItsIdAndName() {
        // The first page holds 20 items; loading more adds 4, and after that short page load-more
        // is turned off.
        assertEquals(20, grid.getAdapter().getItemCount());
        SmartRefreshLayout more = activity.findViewById(R.id.swipeLayout);
        more.autoLoadMore();
        // Advances the main looper by two seconds so that delayed work started by autoLoadMore
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestPortal.await(() -> grid.getAdapter().getItemCount() == 24);
        // mEnableLoadMore is private, so it is read by reflection.
        assertFalse(ReflectionHelpers.<Boolean>getField(more, "mEnableLoadMore"));

        tap(4);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1005", shadowOf(activity).getResultIntent().getStringExtra("steelId"));
        assertEquals("彩涂板", shadowOf(activity).getResultIntent().getStringExtra("steelName"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefreshShowsNoOldRowsUntilTheFirstPageIsBack() {
        SmartRefreshLayout refresh = activity.findViewById(R.id.swipeLayout);
        // The refresh listener is called directly, with no pull gesture.
        ReflectionHelpers.<OnRefreshListener>getField(refresh, "mRefreshListener").onRefresh(refresh);
        // the next frame lays the grid out before the answer is handled
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        // Right after the refresh starts, before its answer arrives, the grid lays out no rows, so
        // a tap cannot hit an item from the old page.
        assertEquals(0, grid.getChildCount());

        TestPortal.await(() -> grid.getChildCount() > 4);
        tap(4);
        assertEquals("1005", shadowOf(activity).getResultIntent().getStringExtra("steelId"));
    }

    @Test
    public void aCategoryWithChildrenListsThemAndAChildReturnsItsId() {
        tap(0);
        TestPortal.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView children = popup.getContentView().findViewById(R.id.rv_popup_list);
        // The popup for the first category lists three children.
        TestPortal.await(() -> children.getChildCount() == 3);
        // The popup text starts with the category name, followed by the three children.
        assertEquals("热轧板卷\n热轧卷板\n热轧酸洗板\n花纹板\n", TestPortal.texts(popup.getContentView()));

        children.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("2002", shadowOf(activity).getResultIntent().getStringExtra("steelId"));
        // Choosing a child also dismisses the popup.
        assertFalse(popup.isShowing());
    }
}
