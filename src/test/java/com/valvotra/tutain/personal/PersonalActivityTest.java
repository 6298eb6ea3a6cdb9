/*
 * Tests PersonalActivity for a logged-in user. The tests cover the profile fields shown, the
 * contact email dialog's checks and save, an email confirmed before the profile has loaded,
 * signing out and the links to other screens. open logs in a phone, builds the activity and waits
 * until the email field has text, which marks the profile as filled.
 */
package com.valvotra.tutain.personal;

import static com.valvotra.tutain.base.BaseActivityTest.click;
import static com.valvotra.tutain.base.BaseActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;
import com.valvotra.tutain.personal.renewal.RenewalActivity;
import com.valvotra.tutain.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    private PersonalActivity activity;

    private void open(String phone) {
        TestPortal.login(RuntimeEnvironment.getApplication(), phone);
        activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // The email field stays empty until the profile arrives; a user without an email gets the
        // unbound label instead.
        TestPortal.await(() -> email().length() > 0);
    }

    private String email() {
        return ((TextView) activity.findViewById(R.id.tv_contact_email)).getText().toString();
    }

    @Test
    public void showsTheProfileOfTheLoggedInUser() {
        open("13800000001");
        String texts = TestPortal.texts(activity.getWindow().getDecorView());
        // (?s) lets .* span lines. The screen texts must hold the company name, the phone, a
        // yyyy-MM-dd date and the email in that order.
        assertTrue(texts, texts.matches("(?s).*\n华东采购\n13800000001\n.*\n\\d{4}-\\d\\d-\\d\\d\n.*\nbuyer@example.com\n.*"));
    }

    @Test
    public void emailDialogRefusesEmptyAndMalformedSavesNewAndShowsIt() {
        open("13900000011");
        assertEquals(activity.getString(R.string.email_unbound), email());
        click(activity, R.string.contact_email);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Empty input is refused with a hint toast, and the dialog stays open.
        dialog.findViewById(R.id.btn_confirm_email).performClick();
        assertEquals(activity.getString(R.string.input_email_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_update_email)).setText("yard.office-valvotra-steel.test");
        dialog.findViewById(R.id.btn_confirm_email).performClick();
        // This input has no @. Its refusal arrives later as a toast, the dialog stays open, and no
        // alert dialog other than a progress dialog may appear.
        TestPortal.await(() -> "邮箱格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && !(d instanceof ProgressDialog)));
        ((EditText) dialog.findViewById(R.id.et_update_email)).setText(" new@example.com ");
        dialog.findViewById(R.id.btn_confirm_email).performClick();
        TestPortal.await(() -> "new@example.com".equals(email()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emailConfirmedBeforeTheProfileHasLoadedIsSaved() {
        TestPortal.login(RuntimeEnvironment.getApplication(), "13900000013");
        TestScheduler slow = new TestScheduler();
        // With IO stalled, the profile request from setup and the email save are both queued
        // before either runs. triggerActions then runs them, and the typed email must still be
        // shown afterwards.
        RxJavaPlugins.setIoSchedulerHandler(io -> slow);
        try {
            activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
            click(activity, R.string.contact_email);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_update_email)).setText("early@example.com");
            dialog.findViewById(R.id.btn_confirm_email).performClick();
        } finally {
            // Reset happens before triggering; work already queued on slow still runs on
            // triggerActions.
            RxJavaPlugins.reset();
        }
        slow.triggerActions();
        TestPortal.await(() -> "early@example.com".equals(email()));
    }

    @Test
    public void signOutEndsTheTokenOnTheServerAndRemovesIt() {
        open("13900000012");
        String token = (String) SharePreferenceUtils.get(activity, "Token", "");
        click(activity, R.string.sign_out);
        // Signing out asks for confirmation in a dialog first.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_sign_out).performClick();
        TestPortal.await(activity::isFinishing);
        assertFalse(SharePreferenceUtils.contains(activity, "Token"));
        // The old token is put back to show that the server now refuses it with code A0307.
        SharePreferenceUtils.put(activity, "Token", token);
        assertEquals("A0307", TestPortal.service((String) SharePreferenceUtils.get(activity, "Token", "")).getUserInfo().blockingFirst().getCode());
    }

    @Test
    public void linksOpenRenewalAgreementPrivacyAndCancelAccount() {
        open("13800000001");
        click(activity, R.string.vip_renewal);
        // started returns the intent the last click launched, which names the renewal screen here.
        assertEquals(RenewalActivity.class.getName(), started(activity).getComponent().getClassName());
        click(activity, R.string.user_agreement);
        assertEquals("USER_AGREEMENT", started(activity).getStringExtra("id"));
        click(activity, R.string.privacy_policy);
        assertEquals("PRIVACY_POLICY", started(activity).getStringExtra("id"));
        click(activity, R.string.cancel_account);
        assertEquals(LogOutActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
