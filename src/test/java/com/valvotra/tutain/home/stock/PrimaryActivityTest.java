/*
 * Tests the stock search screens. ReadyStockSearchActivity opens PrimaryActivity and two
 * InventoryActivity lists from views found by content description. PrimaryActivity queries stock
 * using six filter fields. find searches the decor view for a text or content description and
 * returns the first match; with no match it throws an index error. The primary case checks the
 * first page of 20, the colouring of the name's opening characters, a filtered query narrowed to
 * one row, and the empty layout when nothing matches. The last case binds StockQueryAdapter
 * directly.
 */
package com.valvotra.tutain.home.stock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;
import com.valvotra.tutain.adapter.StockQueryAdapter;
import com.valvotra.tutain.bean.StockQueryBean;
import com.valvotra.tutain.home.inventory.InventoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Primary stock, and the ready-stock screen that opens it. */
@RunWith(RobolectricTestRunner.class)
public class PrimaryActivityTest {

    private static View find(Activity activity, String text, int flag) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, flag);
        return found.get(0);
    }

    private static Intent open(ReadyStockSearchActivity activity, String label) {
        // The entries are matched by content description, not by visible text, so changing those
        // descriptions breaks these lookups.
        find(activity, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void readyStockOpensPrimaryStockAndTheTwoInventories() {
        ReadyStockSearchActivity activity = Robolectric.buildActivity(ReadyStockSearchActivity.class).setup().get();
        assertEquals(PrimaryActivity.class.getName(), open(activity, "一次库存").getComponent().getClassName());
        Intent secondary = open(activity, "二次库存");
        assertEquals(InventoryActivity.class.getName(), secondary.getComponent().getClassName());
        // Title and type are joined to compare both at once. "二次库存" goes with type "20" and
        // "待销毁库存" with "10", the same pairs the inventory tests use.
        assertEquals("二次库存 20", secondary.getStringExtra("title") + " " + secondary.getStringExtra("type"));
        Intent destroyed = open(activity, "待销毁库存");
        assertEquals("待销毁库存 10", destroyed.getStringExtra("title") + " " + destroyed.getStringExtra("type"));
    }

    @Test
    public void listsStockQueriesByTheFiltersAndShowsTheEmptyLayout() {
        // Only this case needs the portal; the first one checks only the intents that are started.
        TestPortal.start();
        PrimaryActivity activity = Robolectric.buildActivity(PrimaryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_stock_query);
        TestPortal.await(() -> list.getAdapter().getItemCount() == 20);
        Spanned name = (Spanned) ((TextView) list.getChildAt(0).findViewById(R.id.tv_product_name)).getText();
        assertEquals("特价热轧卷板", name.toString());
        // The span covering the first character runs from 0 to 2, which is "特价", and uses
        // orangeFF.
        ForegroundColorSpan tagged = name.getSpans(0, 1, ForegroundColorSpan.class)[0];
        assertArrayEquals(new int[]{0, 2, activity.getColor(R.color.orangeFF)},
                new int[]{name.getSpanStart(tagged), name.getSpanEnd(tagged), tagged.getForegroundColor()});

        int[] fields = {R.id.et_name, R.id.et_texture, R.id.et_width, R.id.et_width_num, R.id.et_thickness, R.id.et_thickness_num};
        String[] filters = {"热轧", "b", "1260", "1500", "3", "5"};
        // fields and filters are paired by index, so the two arrays must keep the same length and
        // order.
        for (int i = 0; i < fields.length; i++) ((EditText) activity.findViewById(fields[i])).setText(filters[i]);
        find(activity, "查询", View.FIND_VIEWS_WITH_TEXT).performClick();
        TestPortal.await(() -> list.getAdapter().getItemCount() == 1);
        // The one matching row's 1500 and 4.0 lie within the 1260–1500 and 3–5 values typed into
        // the width and thickness fields.
        assertEquals("热轧卷板\nQ355B\n1500\n4.0\n27.850\n无锡物流园\n", TestPortal.texts(list.getChildAt(0)));

        ((EditText) activity.findViewById(R.id.et_name)).setText("不存在");
        find(activity, "查询", View.FIND_VIEWS_WITH_TEXT).performClick();
        // A query with no match leaves 0 rows, shows no_data_layout and hides the list.
        TestPortal.await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aNameWithProButNoTagsIsShownAsItIs() {
        // The adapter is bound by hand to a bare RecyclerView, with no activity or portal, so only
        // its row binding is exercised.
        StockQueryAdapter adapter = new StockQueryAdapter(RuntimeEnvironment.getApplication());
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // Gson fills only productName; every other field keeps its default.
        adapter.setStockQueryList(new Gson().fromJson("{results: [{productName: 'prosteel 卷板'}]}", StockQueryBean.class).getResults());
        RecyclerView.ViewHolder row = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(row, 0);
        // A name containing "pro" but no tags must come out unchanged.
        assertEquals("prosteel 卷板", ((TextView) row.itemView.findViewById(R.id.tv_product_name)).getText().toString());
    }
}
