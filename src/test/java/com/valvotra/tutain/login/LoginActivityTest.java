/*
 * Drives LoginActivity against the portal server started by TestPortal. The tests cover loading
 * the area codes and the picker, the SMS code request and its countdown, the order of input checks
 * before a login request, a server refusal and the agreement links. open builds the activity and
 * waits until the area code row shows text. login taps the login button and, when given a string
 * id, checks the latest toast.
 */
package com.valvotra.tutain.login;

import static com.valvotra.tutain.base.BaseActivityTest.click;
import static com.valvotra.tutain.base.BaseActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;
import com.valvotra.tutain.databinding.ActivityLoginBinding;
import com.valvotra.tutain.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The server handle gives tests the seed data and the SMS codes it has issued.
     */
    private final PortalServer portal = TestPortal.start();
    private LoginActivity activity;
    private ActivityLoginBinding b;

    private void open() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        b = DataBindingUtil.findBinding(activity.findViewById(R.id.et_phone));
        // The area code row stays blank until the area codes request answers, and the picker and
        // code request rely on it.
        TestPortal.await(() -> TestPortal.texts(b.llSelectNumber).trim().length() > 0);
    }

    private void login(int toast) {
        click(activity, R.string.login);
        // A toast id of 0 means the caller checks the outcome some other way.
        if (toast != 0) assertEquals(activity.getString(toast), ShadowToast.getTextOfLatestToast());
    }

    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void smsCodeLogsInStoresTokenAndPhoneAndCloses() {
        open();
        // The first area code shown is +86. texts ends each text with a newline.
        assertEquals("+86\n", TestPortal.texts(b.llSelectNumber));
        b.etPhone.setText("13900000001");
        b.tvGetCode.performClick();
        // Waits for the countdown's first label, and the code button stays disabled while it
        // counts.
        TestPortal.await(() -> "60秒".contentEquals(b.tvGetCode.getText()));
        assertFalse(b.tvGetCode.isEnabled());
        // Uses the code the portal issued for this number, so the login request succeeds.
        b.etCode.setText(portal.smsCode("13900000001"));
        b.cbLogin.setChecked(true);
        login(0);
        TestPortal.await(activity::isFinishing);
        assertEquals("login", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals("13900000001", SharePreferenceUtils.get(activity, "Phone", ""));
        // The stored token is shown to belong to this phone by asking the server whose user it is.
        assertEquals("13900000001", TestPortal.service((String) SharePreferenceUtils.get(activity, "Token", ""))
                .getUserInfo().blockingFirst().getData().getPhone());
    }

    @Test
    public void checksPhoneThenCodeThenAgreementAndShowsServerRefusal() {
        open();
        b.tvGetCode.performClick();
        assertEquals(activity.getString(R.string.input_phone_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.get_code), b.tvGetCode.getText().toString());
        // Reset so that the next toast check cannot match this earlier message.
        ShadowToast.reset();
        // The checks run in a fixed order: phone first, then the code, then the agreement
        // checkbox. Each call fills only what the previous refusal asked for.
        login(R.string.input_phone_hint);
        b.etPhone.setText("13900000002");
        login(R.string.input_code_hint);
        b.etCode.setText("000000");
        login(R.string.login_check_hint);
        b.cbLogin.setChecked(true);
        login(0);
        // The refusal comes from the server as a toast, and no token is stored.
        TestPortal.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing() || SharePreferenceUtils.contains(activity, "Token"));
    }

    @Test
    public void pickerOpensOnlyWithSeveralCodesAndSetsTheChosenOne() {
        open();
        assertEquals(View.VISIBLE, b.ivSelect.getVisibility());
        b.llSelectNumber.performClick();
        PopupWindow popup = popup();
        // Polls until the popup's list contains +852 and the click on it succeeds.
        TestPortal.await(() -> click(popup.getContentView(), "+852"));
        assertFalse(popup.isShowing());
        assertEquals("+852\n", TestPortal.texts(b.llSelectNumber));

        // The seeded list is replaced by its third entry alone, +853, and restored in finally so
        // later tests see the full list.
        JsonArray codes = portal.seed().getAsJsonArray("areaCodes"), one = new JsonArray();
        one.add(codes.get(2));
        portal.seed().add("areaCodes", one);
        try {
            open();
            assertEquals("+853\n", TestPortal.texts(b.llSelectNumber));
            assertEquals(View.GONE, b.ivSelect.getVisibility());
            b.llSelectNumber.performClick();
            // With a single code, the arrow is hidden and a click opens no new popup, so the
            // latest popup is still the earlier one.
            assertEquals(popup, popup());
        } finally {
            portal.seed().add("areaCodes", codes);
        }
    }

    @Test
    public void beforeTheAreaCodesAreInThePickerStaysShutAndCodeAndLoginAskForOne() {
        // Every IO scheduler becomes a TestScheduler that is never advanced, so the area codes
        // request started during setup never answers. The reset afterwards lets later work run
        // normally.
        RxJavaPlugins.setIoSchedulerHandler(io -> new TestScheduler());
        try {
            activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        } finally {
            RxJavaPlugins.reset();
        }
        b = DataBindingUtil.findBinding(activity.findViewById(R.id.et_phone));
        b.llSelectNumber.performClick();
        // With no codes loaded, a click on the area code row shows no popup.
        assertNull(popup());
        b.etPhone.setText("13900000003");
        b.tvGetCode.performClick();
        assertEquals(activity.getString(R.string.please_select), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        b.etCode.setText("000000");
        b.cbLogin.setChecked(true);
        // Login is refused with the same prompt to select an area code even with every other input
        // filled.
        login(R.string.please_select);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        open();
        click(activity, R.string.user_agreement);
        // Each link starts a page chosen by the id extra.
        assertEquals("USER_AGREEMENT", started(activity).getStringExtra("id"));
        click(activity, R.string.privacy_policy);
        assertEquals("PRIVACY_POLICY", started(activity).getStringExtra("id"));
    }
}
