/*
 * Tests the inventory screen, which lists stock for the title and type passed in its intent; types
 * "10" and "20" each load a first page of 20 rows. open starts the portal, builds the activity
 * with those extras and waits for that page, so every case begins from it. The cases cover paging,
 * previewing a row's file in WebViewActivity, and opening UploadFilesActivity from the type-20
 * list. They also check that the count stays right when a refresh, a failed load-more and a
 * returned result overlap.
 */
package com.valvotra.tutain.home.inventory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;
import com.valvotra.tutain.home.steel.UploadFilesActivity;
import com.valvotra.tutain.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class InventoryActivityTest {

    private static RecyclerView open(String title, String type) {
        TestPortal.start();
        Intent intent = new Intent().putExtra("title", title).putExtra("type", type);
        InventoryActivity activity = Robolectric.buildActivity(InventoryActivity.class, intent).setup().get();
        // The header shows the title extra verbatim, so a mismatch here means the intent was not
        // read.
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_knowledge_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_inventory);
        TestPortal.await(() -> list.getAdapter().getItemCount() == 20);
        return list;
    }

    @Test
    public void listsTheStockOfItsTypePagedWithPreviewAndUpload() {
        RecyclerView list = open("待销毁库存", "10");
        InventoryActivity activity = (InventoryActivity) list.getContext();
        assertTrue(TestPortal.texts(list.getChildAt(0)).startsWith("上海宝山库待销毁库存\n"));
        SmartRefreshLayout layout = activity.findViewById(R.id.swipeLayout);
        assertTrue(layout.autoLoadMore());
        // Advancing the main looper one second lets the layout finish its load-more before the
        // count is checked. The second advance does the same before autoLoadMore is asked again,
        // which must then refuse because all 22 rows are loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestPortal.await(() -> list.getAdapter().getItemCount() == 22);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(layout.autoLoadMore());

        list.getChildAt(1).findViewById(R.id.tv_online_preview).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("天津港库待销毁库存", preview.getStringExtra("title"));
        // The preview points at the portal's file for row 1 on 127.0.0.1. The port varies, so only
        // the URL's shape is matched.
        assertTrue(preview.getStringExtra("previewUrl").matches("http://127\\.0\\.0\\.1:\\d+/files/inventory-I\\d+\\.xlsx"));

        RecyclerView secondary = open("二次库存", "20");
        assertTrue(TestPortal.texts(secondary).contains("上海宝山库二次库存清单\n"));
        ArrayList<View> upload = new ArrayList<>();
        // The upload button is located by its visible text rather than by an id.
        secondary.getRootView().findViewsWithText(upload, "上传文件", View.FIND_VIEWS_WITH_TEXT);
        upload.get(0).performClick();
        Intent started = shadowOf((InventoryActivity) secondary.getContext()).getNextStartedActivity();
        assertEquals(UploadFilesActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void refreshLoadMoreAfterAFailedOneAndReturningKeepThePagesInOrder() {
        RecyclerView list = open("待销毁库存", "10");
        InventoryActivity activity = (InventoryActivity) list.getContext();
        SmartRefreshLayout layout = activity.findViewById(R.id.swipeLayout);
        ((OnRefreshListener) ReflectionHelpers.getField(layout, "mRefreshListener")).onRefresh(layout);
        list.scrollBy(0, 5000);
        TestPortal.await(() -> list.getAdapter().getItemCount() == 20);

        TestPortal.failedLoadMore(layout);
        TestPortal.pull(layout::autoLoadMore, () -> list.getAdapter().getItemCount() == 22);

        // A RESULT_OK for request code 1 is expected to reload the list from its first page, not
        // append to the 22 rows already shown.
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        // Waiting for any rows and then asserting exactly 20 catches a reload that keeps the old
        // rows or adds to them.
        TestPortal.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(20, list.getAdapter().getItemCount());
    }
}
