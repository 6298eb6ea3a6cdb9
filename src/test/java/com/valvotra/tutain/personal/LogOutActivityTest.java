/*
 * Checks both choices on LogOutActivity. Confirming cancels the account on the server and removes
 * the stored token. Keeping the account only finishes the screen. TestPortal.login returns a
 * session token and stores it in preferences, which the second test relies on.
 */
package com.valvotra.tutain.personal;

import static com.valvotra.tutain.base.BaseActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;
import com.valvotra.tutain.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogOutActivityTest {

    @Test
    public void confirmDeletesTheAccountOnTheServerAndRemovesTheToken() {
        // a second session: cancelling ends every session of the account, signing out only its own
        String other = TestPortal.login(RuntimeEnvironment.getApplication(), "13900000021");
        // The second login replaces the stored token, so the activity acts on a session other than
        // the one kept in other.
        TestPortal.login(RuntimeEnvironment.getApplication(), "13900000021");
        LogOutActivity activity = Robolectric.buildActivity(LogOutActivity.class).setup().get();
        click(activity, R.string.confirm_cancel_account);
        TestPortal.await(activity::isFinishing);
        assertFalse(SharePreferenceUtils.contains(activity, "Token"));
        // Putting the first session's token back shows that the server refuses it too, answering
        // with code A0307.
        SharePreferenceUtils.put(activity, "Token", other);
        assertEquals("A0307", TestPortal.service((String) SharePreferenceUtils.get(activity, "Token", "")).getUserInfo().blockingFirst().getCode());
    }

    @Test
    public void keepLeavesAndKeepsTheToken() {
        String token = TestPortal.login(RuntimeEnvironment.getApplication(), "13900000022");
        LogOutActivity activity = Robolectric.buildActivity(LogOutActivity.class).setup().get();
        click(activity, R.string.keep_account);
        assertTrue(activity.isFinishing());
        // The token stored before opening the screen is still in place after leaving it.
        assertEquals(token, SharePreferenceUtils.get(activity, "Token", ""));
    }
}
