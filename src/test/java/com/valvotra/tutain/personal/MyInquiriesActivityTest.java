/*
 * Covers MyInquiriesActivity with data from the portal server. The tests cover opening an answered
 * inquiry's reply and its image pager, paging by twenty with load-more and refresh, the empty
 * state, clearing rows as a refresh starts, and the adapter rebinding a row to an inquiry without
 * images. Each screen test logs in a seeded phone before building the activity. settle advances
 * the refresh layout's animations between steps.
 */
package com.valvotra.tutain.personal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;
import com.valvotra.tutain.adapter.MyInquiriesAdapter;
import com.valvotra.tutain.bean.MyInquiriesBean;
import com.valvotra.tutain.bean.request.SubmitRequest;
import com.valvotra.tutain.image.ImagePagerActivity;
import com.valvotra.tutain.web.WebViewActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MyInquiriesActivityTest {
    private MyInquiriesActivity activity;

    @Before
    public void setUp() {
        // The server must be running before any login or service call in the tests.
        TestPortal.start();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rv_my_inquiries);
    }

    @Test
    public void answeredInquiryOpensItsReplyAndAnImageOpensThePager() {
        TestPortal.login(RuntimeEnvironment.getApplication(), "13800000001");
        activity = Robolectric.buildActivity(MyInquiriesActivity.class).setup().get();
        // The account has at least three inquiries. Two laid-out rows are awaited so both the
        // answered and the pending rows can be found by their texts.
        TestPortal.await(() -> list().getAdapter().getItemCount() >= 3 && list().getChildCount() >= 2);
        View answered = null, pending = null;
        for (int i = 0; i < list().getChildCount(); i++) {
            String texts = TestPortal.texts(list().getChildAt(i));
            if (texts.contains("镀锌管 DN50，500 支")) answered = list().getChildAt(i);
            if (texts.contains("H 型钢 400×200，急需")) pending = list().getChildAt(i);
        }
        // An inquiry still waiting for an answer shows no details link.
        assertEquals(View.GONE, pending.findViewById(R.id.tv_details).getVisibility());

        answered.findViewById(R.id.tv_details).performClick();
        TestPortal.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent reply = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), reply.getComponent().getClassName());
        // The reply reaches WebViewActivity as HTML in the "url" extra, not as an address.
        assertEquals("<h3>报价单</h3><p>热镀锌管 DN50×3.5×6000，含税单价 5020 元/吨，约 14.9 吨。</p>", reply.getStringExtra("url"));

        RecyclerView images = answered.findViewById(R.id.item_rv_my_inquiries);
        // Tapping the second image opens the pager on index 1 with the inquiry's image urls. The
        // indicator reads position/total, so 2/2 changes to 1/2 after paging back.
        images.getChildAt(1).findViewById(R.id.iv_image).performClick();
        Intent pager = shadowOf(activity).getNextStartedActivity();
        List<String> urls = pager.getStringArrayListExtra("image_urlArrays");
        assertTrue(urls.get(0).endsWith("/img/drawing-2.png") && urls.get(1).endsWith("/img/drawing-3.png"));
        ImagePagerActivity viewer = Robolectric.buildActivity(ImagePagerActivity.class, pager).setup().get();
        ViewPager vp = viewer.findViewById(R.id.vp_image);
        TextView indicator = viewer.findViewById(R.id.tv_indicator);
        assertEquals(1, vp.getCurrentItem());
        assertEquals("2/2", indicator.getText().toString());
        vp.setCurrentItem(0);
        assertEquals("1/2", indicator.getText().toString());
    }

    @Test
    public void pagesOfTwentyWithLoadMoreAndRefreshAndAnEmptyList() {
        // A fresh phone has no inquiries, so the empty layout shows and the refresh layout is
        // hidden.
        TestPortal.login(RuntimeEnvironment.getApplication(), "13900001421");
        activity = Robolectric.buildActivity(MyInquiriesActivity.class).setup().get();
        TestPortal.await(() -> activity.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.swipeLayout).getVisibility());
        String image = TestPortal.start().baseUrl() + "img/drawing-1.png";
        // Twenty-one inquiries are submitted through the activity's own service, and the activity
        // is then rebuilt to load them. The first page holds 20 rows, load-more brings the 21st,
        // and after that autoLoadMore starts no further load.
        for (int i = 0; i < 21; i++) activity.getPortalService().submitAccounting(new SubmitRequest(image, "row " + i)).blockingFirst();

        activity = Robolectric.buildActivity(MyInquiriesActivity.class).setup().get();
        SmartRefreshLayout swipe = activity.findViewById(R.id.swipeLayout);
        TestPortal.await(() -> list().getAdapter().getItemCount() == 20);
        assertTrue(swipe.autoLoadMore());
        settle(() -> list().getAdapter().getItemCount() == 21);
        assertFalse(swipe.autoLoadMore());

        // A refresh reloads only the first page, dropping back to 20 rows and allowing load-more
        // again.
        assertTrue(swipe.autoRefresh());
        settle(() -> list().getAdapter().getItemCount() == 20);
        assertTrue(swipe.autoLoadMore());
        settle(() -> list().getAdapter().getItemCount() == 21);
    }

    @Test
    public void aRefreshTakesTheOldRowsOffAtOnce() {
        TestPortal.login(RuntimeEnvironment.getApplication(), "13800000001");
        activity = Robolectric.buildActivity(MyInquiriesActivity.class).setup().get();
        TestPortal.await(() -> list().getChildCount() >= 2);
        // Stalling IO keeps the refresh's request from ever answering. The rows must still be gone
        // within a second, so they are cleared when the refresh starts, not when new data arrives.
        RxJavaPlugins.setIoSchedulerHandler(io -> new TestScheduler());
        try {
            assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.swipeLayout)).autoRefresh());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(0, list().getChildCount());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aRowReboundToAnInquiryWithoutImagesShowsNoImages() {
        // The adapter is built directly, with null as its second argument, and fed a lenient JSON
        // list: two images for the first item, an empty string for the second.
        MyInquiriesAdapter adapter = new MyInquiriesAdapter(RuntimeEnvironment.getApplication(), null);
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        adapter.setMyInquiriesList(new Gson().fromJson("{results: [{images: 'a.png,b.png'}, {images: ''}]}", MyInquiriesBean.class).getResults());
        // The raw type allows calling createViewHolder and bindViewHolder without the adapter's
        // own holder type, hence the suppressed warnings.
        RecyclerView.Adapter rows = adapter;
        RecyclerView.ViewHolder row = rows.createViewHolder(parent, 0);
        // One holder is bound to row 0 and then to row 1, as recycling does. Its image list must
        // not keep row 0's two images.
        rows.bindViewHolder(row, 0);
        rows.bindViewHolder(row, 1);
        RecyclerView images = row.itemView.findViewById(R.id.item_rv_my_inquiries);
        assertTrue(images.getAdapter() == null || images.getAdapter().getItemCount() == 0);
    }

    /** Runs the refresh layout's animations until the answer shows and the layout is idle again. */
    private void settle(BooleanSupplier condition) {
        TestPortal.await(() -> {
            // Each poll advances the main looper by 100 ms, so the layout's animations move on
            // while waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
        // Two more seconds let the finishing animation end, so the next autoLoadMore or
        // autoRefresh call is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
