/*
 * Covers RenewalActivity. The tests cover loading the package list with the first package
 * preselected, the account rows each package builds, the order body sent for WeChat and Alipay, a
 * completed Alipay payment, the path without a login, an empty package list, the customer service
 * link and the redirect from SteelActivity. http collects the JSON request bodies the server
 * records and is cleared before each test. orderBody waits for the body carrying a rechargeId. The
 * helpers tap a package, type a phone into an account row and read the pay button.
 */
package com.valvotra.tutain.personal.renewal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;
import com.valvotra.tutain.login.LoginActivity;
import com.valvotra.tutain.steel.SteelActivity;
import com.valvotra.tutain.utils.SharePreferenceUtils;
import com.valvotra.tutain.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class RenewalActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /** The JSON bodies the app sent to the stand-in during this test. */
    private final List<String> http = TestPortal.start().bodies;

    @Before
    public void setUp() {
        // Bodies left from earlier tests on the same server would otherwise be matched by
        // orderBody.
        http.clear();
    }

    private RenewalActivity open() {
        RenewalActivity activity = Robolectric.buildActivity(RenewalActivity.class).setup().get();
        // Waits until the package list has answered and filled the combo list.
        TestPortal.await(() -> combo(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    private static RecyclerView combo(RenewalActivity a) {
        return a.findViewById(R.id.rv_renewal_combo);
    }

    private static RecyclerView people(RenewalActivity a) {
        return a.findViewById(R.id.rv_renewal_people);
    }

    private static String pay(RenewalActivity a) {
        return ((Button) a.findViewById(R.id.btn_confirm_payment)).getText().toString();
    }

    private static void tap(RenewalActivity a, int position) {
        // Scrolling creates the holder for the position, and idling lays it out. The idle after
        // the click applies the new selection and the rebuilt account rows.
        combo(a).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        combo(a).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_combo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RenewalActivity a, int position) {
        return people(a).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(RenewalActivity a, int position, String phone) {
        ((EditText) row(a, position).findViewById(R.id.et_phone)).setText(phone);
        // The main looper is advanced a second after typing, so handling scheduled for the typed
        // text has run before the order is placed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String endTime() {
        // The end time is read fresh from the server and compared before and after, to show
        // nothing was paid.
        return TestPortal.service((String) SharePreferenceUtils.get(context, "Token", "")).getUserInfo().blockingFirst().getData().getEndTime();
    }

    private String orderBody() {
        TestPortal.await(() -> http.stream().anyMatch(l -> l.contains("\"rechargeId\"")));
        return http.stream().filter(l -> l.contains("\"rechargeId\"")).findFirst().get();
    }

    @Test
    public void packagesLoadFirstPreselectedAndTappingOneBuildsItsAccountRows() {
        TestPortal.login(context, "13800000001");
        RenewalActivity a = open();
        // Five packages load, and the first is preselected at ¥88 with one account row that holds
        // the logged-in phone.
        assertEquals(5, combo(a).getAdapter().getItemCount());
        assertEquals("确认支付 ￥88", pay(a));
        assertTrue(combo(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_combo).isSelected());
        assertEquals(1, people(a).getAdapter().getItemCount());
        assertEquals("账号1\n13800000001\n", TestPortal.texts(row(a, 0)));

        // The fourth package costs ¥2380 and gives five rows. Row 0 keeps the logged-in phone, and
        // rows 1 to 4 take typed phones and are numbered 2 to 5.
        tap(a, 3);
        assertEquals("确认支付 ￥2380", pay(a));
        assertTrue(combo(a).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cb_combo).isSelected());
        assertEquals(5, people(a).getAdapter().getItemCount());
        assertEquals("账号1\n13800000001\n", TestPortal.texts(row(a, 0)));
        for (int i = 1; i < 5; i++) {
            assertEquals(View.VISIBLE, row(a, i).findViewById(R.id.et_phone).getVisibility());
            assertEquals("账号" + (i + 1), ((TextView) row(a, i).findViewById(R.id.tv_people)).getText().toString());
        }
    }

    @Test
    public void weChatPayOrdersTheTypedPhonesAndHandsTheOrderToTheSdk() {
        TestPortal.login(context, "13800000001");
        String before = endTime();
        RenewalActivity a = open();
        tap(a, 3);
        type(a, 1, "13900000011");
        // Rows 1 and 3 are filled and rows 2 and 4 left blank. The order lists only the typed
        // phones, in row order and comma-separated, without the logged-in phone.
        type(a, 3, "13900000013");
        a.findViewById(R.id.btn_confirm_payment).performClick();
        // no WeChat here: the SDK refuses the request, so nothing is paid
        TestPortal.await(() -> ShadowLog.getLogsForTag("RenewalActivity").stream().anyMatch(l -> l.msg.equals("rechargeSuccess: false")));
        // With payment refused, the screen stays open and the end time is unchanged.
        assertFalse(a.isFinishing());
        assertEquals("{\"rechargeId\":\"R04\",\"type\":\"10\",\"userIds\":\"13900000011,13900000013\"}", orderBody());
        assertEquals(before, endTime());
    }

    @Test
    public void alipayRunsPayTaskWhichAnswersUnpaidSoTheScreenStaysOpen() {
        TestPortal.login(context, "13800000002");
        String before = endTime();
        RenewalActivity a = open();
        // This account sees the first package at ¥98, not the ¥88 shown to the other account.
        assertEquals("确认支付 ￥98", pay(a));
        ((View) a.findViewById(R.id.cb_alipay).getParent()).performClick();
        assertTrue(a.findViewById(R.id.cb_alipay).isSelected());
        assertFalse(a.findViewById(R.id.cb_we_chat_pay).isSelected());
        a.findViewById(R.id.btn_confirm_payment).performClick();
        TestPortal.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // For a single-account package paid by Alipay, userIds is empty and type is "20", where
        // WeChat sent "10".
        assertEquals("{\"rechargeId\":\"R01\",\"type\":\"20\",\"userIds\":\"\"}", orderBody());
        assertEquals(before, endTime());
    }

    /**
     * Replaces PayTask only in the test that names it. payV2 answers resultStatus 9000 when the
     * order info contains the Alipay app pay method name and 4000 otherwise.
     */
    @Implements(PayTask.class)
    public static class PaidTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", orderInfo.contains("alipay.trade.app.pay") ? "9000" : "4000");
            return result;
        }
    }

    @Test
    @Config(shadows = PaidTask.class, instrumentedPackages = "com.alipay.sdk")
    public void onlyACompletedAlipayPaymentClosesTheScreen() {
        TestPortal.login(context, "13800000001");
        RenewalActivity a = open();
        ((View) a.findViewById(R.id.cb_alipay).getParent()).performClick();
        a.findViewById(R.id.btn_confirm_payment).performClick();
        TestPortal.await(a::isFinishing);
        // Only this completed status closes the screen, with a success toast.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutALoginTheFirstRowIsBlankAndOrderingLeadsToLogin() {
        RenewalActivity a = open();
        // Without a login, row 0 is a blank editable field, and paying sends the user to
        // LoginActivity while the screen finishes.
        assertEquals("确认支付 ￥98", pay(a));
        assertEquals(View.VISIBLE, row(a, 0).findViewById(R.id.et_phone).getVisibility());
        a.findViewById(R.id.btn_confirm_payment).performClick();
        TestPortal.await(a::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyPackageListLeavesNothingToPayForAndNoError() {
        PortalServer portal = TestPortal.start();
        JsonArray packages = portal.seed().getAsJsonArray("recharge");
        // The package list is emptied for this test and restored in finally.
        portal.seed().add("recharge", new JsonArray());
        try {
            RenewalActivity a = Robolectric.buildActivity(RenewalActivity.class).setup().get();
            // Waits until no progress dialog is showing. The latest dialog must then be closed, so
            // no error dialog was raised.
            TestPortal.await(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(0, combo(a).getAdapter().getItemCount());
        } finally {
            portal.seed().add("recharge", packages);
        }
    }

    @Test
    public void customerServiceLinkOpensItsPage() {
        RenewalActivity a = open();
        // The customer service entry is the last child of the container that holds the payment
        // rows.
        ViewGroup list = (ViewGroup) a.findViewById(R.id.cb_alipay).getParent().getParent();
        list.getChildAt(list.getChildCount() - 1).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        TextView title = web.findViewById(R.id.tv_wb_title);
        // The web page's title is filled only after the page loads.
        TestPortal.await(() -> title.getText().length() > 0);
        assertEquals("联系客服", title.getText().toString());
    }

    @Test
    public void theCalculatorSendsALapsedMembershipHere() {
        TestPortal.login(context, "13800000002");
        // SteelActivity opened with id 1006 for the second seeded account finishes at once and
        // starts the renewal screen.
        SteelActivity steel = Robolectric.buildActivity(SteelActivity.class, new Intent(context, SteelActivity.class).putExtra("id", "1006")).setup().get();
        TestPortal.await(steel::isFinishing);
        assertEquals(RenewalActivity.class.getName(), shadowOf(steel).getNextStartedActivity().getComponent().getClassName());
    }
}
