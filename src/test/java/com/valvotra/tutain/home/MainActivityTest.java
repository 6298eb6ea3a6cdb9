/*
 * Tests the home screen under Robolectric against the test portal server: category paging with
 * refresh and load more, the empty layout, opening a category or its children, privacy consent,
 * the update dialog, the header badges, shortcuts and the double back press to exit. Several tests
 * change the portal's live seed object to change its answers. setUp copies the seed entries they
 * touch and restoreSeed puts them back once pending answers have landed. The helpers start the
 * screen, fetch the expected data straight from the portal, and find or tap views by their text.
 */
package com.valvotra.tutain.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;
import com.valvotra.tutain.bean.LiveBroadcastBean;
import com.valvotra.tutain.bean.ProductBean;
import com.valvotra.tutain.home.futures.FuturesActivity;
import com.valvotra.tutain.home.inventory.InventoryActivity;
import com.valvotra.tutain.home.online.OnlineListActivity;
import com.valvotra.tutain.home.steel.SteelKnowledgeActivity;
import com.valvotra.tutain.personal.PersonalActivity;
import com.valvotra.tutain.personal.renewal.RenewalActivity;
import com.valvotra.tutain.services.PortalService;
import com.valvotra.tutain.steel.SteelActivity;
import com.valvotra.tutain.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Deep copy of the first version entry, taken before any test edits the live object in place.
     */
    private JsonObject version;
    private String memberInfoVersion;

    @Before
    public void setUp() {
        JsonObject seed = TestPortal.start().seed();
        // deepCopy is needed because the update test edits this same JsonObject through another
        // reference.
        version = seed.getAsJsonArray("versions").get(0).getAsJsonObject().deepCopy();
        memberInfoVersion = seed.get("memberInfoVersion").getAsString();
    }

    @After
    public void restoreSeed() {
        // Lets answers that are still on their way arrive before the seed changes back, so they do
        // not land on restored data.
        TestPortal.settle();
        JsonObject seed = TestPortal.start().seed();
        seed.getAsJsonArray("versions").set(0, version);
        seed.addProperty("memberInfoVersion", memberInfoVersion);
    }

    private MainActivity start(boolean agreed) {
        // Stored before the activity is built, so the screen reads the consent flag on its first
        // start.
        SharePreferenceUtils.put(RuntimeEnvironment.getApplication(), "isAgree", agreed);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.home_rl);
        // Returns only after the first page of categories has reached the grid.
        TestPortal.await(() -> grid.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static List<ProductBean.ResultsBean> serverCategories() {
        // The same query the grid's first page is checked against: page 1, size 20, empty last
        // argument.
        return TestPortal.service(null).getProductList("1", "20", "true", "").blockingFirst().getData().getResults();
    }

    /** The update dialog: the latest alert shown that is not a progress dialog. */
    private static Dialog updateDialog() {
        Dialog found = null;
        // Keeps the last match in show order, so after several screens it is the newest update
        // alert.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof android.app.AlertDialog && !(d instanceof android.app.ProgressDialog)) found = d;
        }
        return found;
    }

    private static void clickRow(RecyclerView list, int position) {
        // Scrolls first so that the row at that position is laid out and has a view holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Falls back to the item_steel_rl child when the row itself has no click listener.
        View target = row.hasOnClickListeners() ? row : row.findViewById(R.id.item_steel_rl);
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the clickable view that holds the given label, as a user does. */
    private static void clickLabel(View root, String label) {
        // Walks up from the label to the first ancestor with a click listener; the label must
        // exist, or find returns null and the walk throws.
        View view = find(root, label);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        // Depth first in child order, so the first TextView whose text matches is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void categoriesPageByTwentyRefreshAndLoadMore() {
        MainActivity activity = start(true);
        RecyclerView grid = activity.findViewById(R.id.home_rl);
        SmartRefreshLayout refresh = activity.findViewById(R.id.swipeLayout);
        // The first page holds 20 categories, shown two to a row.
        assertEquals(20, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(serverCategories().get(0).getTitle(), TestPortal.texts(grid.getChildAt(0)).trim());
        // autoLoadMore returns true only when it actually starts a load.
        assertTrue(refresh.autoLoadMore());
        TestPortal.await(() -> grid.getAdapter().getItemCount() > 20);
        int total = Integer.parseInt(TestPortal.service(null)
                .getProductList("1", "20", "true", "").blockingFirst().getData().getTotal());
        // One load more reaches the portal's total, so the second page carries every remaining
        // category.
        assertEquals(total, grid.getAdapter().getItemCount());
        TestPortal.await(() -> refresh.getState() == RefreshState.None);
        // Once everything is loaded, a further load more does not start.
        assertFalse(refresh.autoLoadMore());

        assertTrue(refresh.autoRefresh());
        // Refresh replaces the list with the first page again instead of adding to it: the count
        // goes back to 20.
        TestPortal.await(() -> grid.getAdapter().getItemCount() == 20);
    }

    @Test
    public void rowsScrolledBeforeTheRefreshAnswerAndLoadMoreAfterAFailedOne() {
        MainActivity activity = start(true);
        RecyclerView grid = activity.findViewById(R.id.home_rl);
        SmartRefreshLayout refresh = activity.findViewById(R.id.swipeLayout);
        ((OnRefreshListener) ReflectionHelpers.getField(refresh, "mRefreshListener")).onRefresh(refresh);
        grid.scrollBy(0, 5000);
        // Scrolling 5000 pixels before the answer must not stop the refresh from resetting the
        // grid to 20.
        TestPortal.await(() -> grid.getAdapter().getItemCount() == 20);

        // One load more fails offline; the pull that follows must still start and load up to the
        // total.
        TestPortal.failedLoadMore(refresh);
        TestPortal.pull(refresh::autoLoadMore, () -> grid.getAdapter().getItemCount() > 20);
        assertEquals(Integer.parseInt(TestPortal.service(null).getProductList("1", "20", "true", "").blockingFirst().getData().getTotal()),
                grid.getAdapter().getItemCount());
    }

    @Test
    public void noCategoriesShowsTheEmptyLayout() {
        SharePreferenceUtils.put(RuntimeEnvironment.getApplication(), "isAgree", true);
        // Only create() runs, and the empty answer is passed straight to success to reach the
        // empty-state branch.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        activity.success(new Gson().fromJson("{\"results\":[],\"total\":\"0\"}", ProductBean.class));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_layout).getVisibility());
        // With no results the empty layout shows and the refresh layout is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.swipeLayout).getVisibility());
    }

    @Test
    public void categoryWithChildrenOpensItsChildrenOthersOpenTheProduct() {
        MainActivity activity = start(true);
        RecyclerView grid = activity.findViewById(R.id.home_rl);
        List<ProductBean.ResultsBean> categories = serverCategories();
        int parent = -1, leaf = -1;
        for (int i = 0; i < categories.size(); i++) {
            // Takes the first category that has children and the first that has none; the test
            // needs both on the first page.
            if (categories.get(i).isCld() && parent < 0) parent = i;
            if (!categories.get(i).isCld() && leaf < 0) leaf = i;
        }

        clickRow(grid, leaf);
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(SteelActivity.class.getName(), product.getComponent().getClassName());
        // A category without children opens SteelActivity with its own id.
        assertEquals(categories.get(leaf).getId(), product.getStringExtra("id"));

        clickRow(grid, parent);
        // The popup shows after the children arrive, so the test waits for it.
        TestPortal.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        String popupTexts = TestPortal.texts(popup.getContentView());
        assertTrue(popupTexts.contains(categories.get(parent).getTitle()));
        ProductBean.ResultsBean child = TestPortal.service(null)
                .getProductList("1", "20", "true", categories.get(parent).getId()).blockingFirst().getData().getResults().get(0);
        assertTrue(popupTexts.contains(child.getTitle()));
        RecyclerView children = popup.getContentView().findViewById(R.id.rv_popup_list);
        children.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SteelActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(child.getId(), opened.getStringExtra("id"));
        // Tapping a child opens SteelActivity with the child's id and closes the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void privacyConsentAgreeStoresItDeclineAsksAgain() {
        // Clears the log first, so the init check at the end sees only this test's output.
        ShadowLog.clear();
        MainActivity activity = start(false);
        JsonObject privacy = TestPortal.start().seed().getAsJsonObject("resources").getAsJsonObject("PRIVACY_AGREEMENT_USER_AGREEMENT");
        TestPortal.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_title) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog title must match the privacy resource the portal serves.
        assertEquals(privacy.get("title").getAsString(), ((TextView) dialog.findViewById(R.id.tv_privacy_title)).getText().toString());

        dialog.findViewById(R.id.btn_no_agree).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // Declining shows a second dialog without the privacy title and stores false; the default
        // of true passed to get shows the false was written.
        assertNull(second.findViewById(R.id.tv_privacy_title));
        assertFalse((boolean) SharePreferenceUtils.get(activity, "isAgree", true));
        second.findViewById(R.id.btn_agree).performClick();
        // Agreeing on the second dialog brings the privacy dialog back.
        TestPortal.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_title) != null);

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        assertTrue((boolean) SharePreferenceUtils.get(activity, "isAgree", false));
        // Agreeing stores true and leads to a log line containing init.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("init")));
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialogForcedWhenFlagged() {
        // A live reference into the seed, so the edits below change what the portal answers.
        JsonObject latest = TestPortal.start().seed().getAsJsonArray("versions").get(0).getAsJsonObject();
        start(true);
        // The version already in the seed causes no update dialog.
        assertNull(updateDialog());

        // Raises the served version to name 2.3.0 with code 17, as the test name's newer server
        // version.
        latest.addProperty("name", "2.3.0");
        latest.addProperty("code", 17);
        latest.addProperty("forciblyFlag", "20");
        start(true);
        // With flag 20 the dialog appears and can be cancelled.
        TestPortal.await(() -> updateDialog() != null);
        Dialog optional = updateDialog();
        assertTrue(optional.isShowing());
        assertTrue(shadowOf(optional).isCancelable());

        latest.addProperty("forciblyFlag", "10");
        start(true);
        // Dialogs from earlier starts stay in the shown list, so the test waits for an alert
        // different from the previous one.
        TestPortal.await(() -> updateDialog() != optional);
        Dialog forced = updateDialog();
        // With flag 10 the dialog cannot be cancelled and shows the new version name.
        assertFalse(shadowOf(forced).isCancelable());
        assertTrue(TestPortal.texts(forced.getWindow().getDecorView()).contains("2.3.0"));
    }

    @Test
    public void headerShowsMembershipLiveStatusBadgesAndVipRow() {
        // Logs in first so the header's member requests carry a valid token.
        String token = TestPortal.login(RuntimeEnvironment.getApplication(), "13900000101");
        MainActivity activity = start(true);
        TextView trial = activity.findViewById(R.id.tv_trial_time);
        // Waits for both the trial text and the information badge, since they come from separate
        // answers.
        TestPortal.await(() -> trial.getText().length() > 0 && activity.findViewById(R.id.tv_information_num).getVisibility() == View.VISIBLE);
        PortalService service = TestPortal.service(token);
        // The header shows the portal's answers for this token unchanged.
        assertEquals(service.getMemberInfo().blockingFirst().getData(), trial.getText().toString());
        assertEquals(String.valueOf(service.getArticleCount("20").blockingFirst().getData()),
                ((TextView) activity.findViewById(R.id.tv_information_num)).getText().toString());
        // Only the information badge is expected to show; the knowledge badge stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_knowledge_num).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_live).getVisibility());

        // Fed straight into the live callback: status 102 with quantity 7 shows the live block
        // with that count and hides the plain live icon.
        activity.getLiveSuccess(new Gson().fromJson("{\"liveStatus\":\"102\",\"liveBroadcastQuantity\":\"7\"}", LiveBroadcastBean.class));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_live).getVisibility());
        assertEquals("7", ((TextView) activity.findViewById(R.id.tv_live_num)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_live).getVisibility());
        // Status 103 shows the in-progress marker.
        activity.getLiveSuccess(new Gson().fromJson("{\"liveStatus\":\"103\"}", LiveBroadcastBean.class));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_live_ing).getVisibility());

        assertTrue(find(activity.findViewById(android.R.id.content), activity.getString(R.string.vip_renewal)).isShown());
        // With memberInfoVersion set to 2.2.0, a newly started home screen hides the VIP renewal
        // row.
        TestPortal.start().seed().addProperty("memberInfoVersion", "2.2.0");
        MainActivity again = start(true);
        View vipAgain = find(again.findViewById(android.R.id.content), again.getString(R.string.vip_renewal));
        TestPortal.await(() -> !vipAgain.isShown());
    }

    @Test
    public void shortcutsOpenTheirScreensAndBackTwiceLeaves() {
        MainActivity activity = start(true);
        View root = activity.findViewById(android.R.id.content);
        // Each shortcut label's string resource paired with the screen it is expected to open.
        Object[][] shortcuts = {
                {R.string.my_account, PersonalActivity.class},
                {R.string.vip_renewal, RenewalActivity.class},
                {R.string.secondary_inventory, InventoryActivity.class},
                {R.string.steel_information_title, SteelKnowledgeActivity.class},
                {R.string.live, OnlineListActivity.class},
                {R.string.futures_market, FuturesActivity.class}};
        for (Object[] shortcut : shortcuts) {
            clickLabel(root, activity.getString((int) shortcut[0]));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) shortcut[1]).getName(), intent.getComponent().getClassName());
            if (shortcut[1] == InventoryActivity.class) {
                assertEquals(activity.getString(R.string.secondary_inventory), intent.getStringExtra("title"));
                // The inventory shortcut also passes its title and type 20.
                assertEquals("20", intent.getStringExtra("type"));
            } else if (shortcut[1] == SteelKnowledgeActivity.class) {
                assertEquals(activity.getString(R.string.steel_information_title), intent.getStringExtra("title"));
            }
        }

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows the exit toast.
        assertEquals(activity.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // After 2.1 seconds the earlier press no longer counts, so this one again does not finish.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        SecurityManager previous = System.getSecurityManager();
        // The third press calls System.exit; this security manager turns the exit into an
        // exception that carries the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Every other permission check passes, including restoring the previous manager in
            // finally.
            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The activity is finishing by the time the exit call is reached.
        assertTrue(activity.isFinishing());
    }
}
