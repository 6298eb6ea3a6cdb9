/*
 * Tests the steel article list and its detail screen. setUp starts the portal. list opens
 * SteelKnowledgeActivity with a title extra, waits for 20 rows and checks the header and the first
 * row, while detail builds SteelDetailActivity from a given intent. The two titles load different
 * articles, as their different first rows show. One case follows a tap into an article and back:
 * the detail returns a view count, and the list reloads to show it. The others cover an
 * overlapping refresh and load-more, and an unknown article id.
 */
package com.valvotra.tutain.home.steel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;




@RunWith(RobolectricTestRunner.class)
public class SteelKnowledgeActivityTest {

    @Before
    public void setUp() {
        TestPortal.start();
    }

    private static RecyclerView list(String title, String firstRow) {
        Intent intent = new Intent().putExtra("title", title);
        SteelKnowledgeActivity activity = Robolectric.buildActivity(SteelKnowledgeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_steel_knowledge);
        TestPortal.await(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_knowledge_title)).getText().toString());
        // Matching firstRow plus a newline makes sure the title is the whole first line, not the
        // start of a longer one.
        assertTrue(TestPortal.texts(list.getChildAt(0)).startsWith(firstRow + "\n"));
        return list;
    }

    private static SteelDetailActivity detail(Intent intent) {
        return Robolectric.buildActivity(SteelDetailActivity.class, intent).setup().get();
    }

    @Test
    public void knowledgePagesAndBackFromAnArticleReloadsItsPageView() {
        RecyclerView list = list("钢铁知识", "热轧与冷轧钢板的区别");
        SteelKnowledgeActivity activity = (SteelKnowledgeActivity) list.getContext();
        SmartRefreshLayout layout = activity.findViewById(R.id.swipeLayout);
        TestPortal.pull(layout::autoLoadMore, () -> list.getAdapter().getItemCount() == 22);
        assertFalse(layout.autoLoadMore());
        TestPortal.pull(layout::autoRefresh, () -> list.getAdapter().getItemCount() == 20);

        list.getChildAt(0).performClick();
        // The list starts the article for a result, which lets the test feed the detail's reply
        // back through receiveResult below.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SteelDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        // The detail is built from the intent the list actually sent, so it loads the article the
        // list chose.
        SteelDetailActivity detail = detail(started.intent);
        TextView content = detail.findViewById(R.id.tv_details);
        TestPortal.await(() -> content.getText().length() > 0);
        assertEquals("热轧与冷轧钢板的区别", ((TextView) detail.findViewById(R.id.tv_steel_detail_title)).getText().toString());
        assertTrue(content.getText().toString().startsWith("热轧在再结晶温度以上轧制"));

        // After a successful load, the home button is expected to finish with RESULT_OK and a
        // pageView extra. The last case shows RESULT_CANCELED when nothing loaded.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The 0 default only applies if the extra is missing. Whatever the count is, the list must
        // then show it as "<n>次浏览", e.g. 57 as "57次浏览".
        int pageView = shadowOf(detail).getResultIntent().getIntExtra("pageView", 0);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        // The result makes the list reload its first page, so the wait is for the new count in row
        // 0. The list then still holds exactly 20 rows.
        TestPortal.await(() -> list.getChildCount() > 0 && TestPortal.texts(list.getChildAt(0)).contains(pageView + "次浏览"));
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void refreshBeforeItsAnswerAndLoadMoreAfterAFailedOne() {
        RecyclerView list = list("钢铁知识", "热轧与冷轧钢板的区别");
        SmartRefreshLayout layout = ((Activity) list.getContext()).findViewById(R.id.swipeLayout);
        ((OnRefreshListener) ReflectionHelpers.getField(layout, "mRefreshListener")).onRefresh(layout);
        list.scrollBy(0, 5000);
        TestPortal.await(() -> list.getAdapter().getItemCount() == 20);

        TestPortal.failedLoadMore(layout);
        TestPortal.pull(layout::autoLoadMore, () -> list.getAdapter().getItemCount() == 22);
    }

    @Test
    public void informationTitleListsTheInformationArticles() {
        list("钢铁资讯", "本周钢市综述：板材小幅回升");
    }

    @Test
    public void unknownArticleShowsTheServerMessageAndBackReturnsNoResult() {
        SteelDetailActivity detail = detail(new Intent().putExtra("id", "9999"));
        // The server's message for an unknown id is expected verbatim in a toast.
        TestPortal.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("文章不存在: 9999", ShadowToast.getTextOfLatestToast());
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
        // With no article loaded, back finishes with RESULT_CANCELED and no pageView result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
    }
}
