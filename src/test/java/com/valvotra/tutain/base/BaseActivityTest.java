/*
 * Runs real screens under Robolectric against the test portal server and checks what BaseActivity
 * does with failed answers: which screen starts next, whether the stored token survives, and which
 * toast appears. One test serves a gzip-encoded answer from its own local HTTP server and captures
 * the OkHttp logger's output. Its finally block points the app back at the shared portal. The
 * public click and started helpers find views by text and wait for activity starts.
 */
package com.valvotra.tutain.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;
import com.valvotra.tutain.login.LoginActivity;
import com.valvotra.tutain.personal.PersonalActivity;
import com.valvotra.tutain.personal.renewal.RenewalActivity;
import com.valvotra.tutain.steel.SteelActivity;
import com.valvotra.tutain.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import java.util.zip.GZIPOutputStream;

import okhttp3.OkHttpClient;

/** The token callback that BaseActivity hands to ServiceGenerator, driven by real screens, and the keyboard helper. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** Clicks the first view with this text that is or sits in a clickable view. */
    public static boolean click(View v, String text) {
        // The search is depth first, so the first match in child order wins; a matching text with
        // no clickable ancestor is skipped and the search carries on through the siblings.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // The walk stops at the view whose parent is not a View, that is, the top of the
            // window's hierarchy.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                // Returns whatever performClick reports, which is true when a listener ran.
                if (p.hasOnClickListeners()) return p.performClick();
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    public static void click(Activity activity, int text) {
        // Text is matched against the resolved string, and the test fails if nothing was clicked.
        assertTrue(click(activity.getWindow().getDecorView(), activity.getString(text)));
    }

    public static Intent started(Activity activity) {
        // A one-element array lets the lambda store the intent it finds, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // Polls while the main looper runs, because the start follows a network answer;
        // getNextStartedActivity also takes the intent off the queue, and the wait ends after
        // TestPortal.await's 15-second limit.
        TestPortal.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void lapsedTokenA0307IsRemovedAndLoginOpensWithTheServerMessage() {
        TestPortal.start();
        // A token the portal does not accept, stored before the screen is built so the first
        // request carries it.
        SharePreferenceUtils.put(RuntimeEnvironment.getApplication(), "Token", "lapsed-token");
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The stored token must be removed, unlike the membership case below where it is kept.
        assertFalse(SharePreferenceUtils.contains(activity, "Token"));
        // The toast is awaited because it may be posted after the next screen has started.
        TestPortal.await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void lapsedMembershipV0301OpensRenewalAndShowsTheMessage() {
        // A real login, so the token is valid and only the membership answer differs.
        TestPortal.login(RuntimeEnvironment.getApplication(), "13800000002");
        SteelActivity activity = Robolectric.buildActivity(SteelActivity.class, new Intent().putExtra("id", "2001")).setup().get();
        assertEquals(RenewalActivity.class.getName(), started(activity).getComponent().getClassName());
        // Finishing and a kept token are checked together: this answer sends the user to renewal
        // without logging them out.
        assertTrue(activity.isFinishing() && SharePreferenceUtils.contains(activity, "Token"));
        TestPortal.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("请续费后使用"));
    }

    @Test
    public void gzippedA0307StillOpensLoginAndNoAnswerBodyIsLogged() throws Exception {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream(), log = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            // The answer body is gzip-compressed ahead of time, so the client has to decode it
            // before it can see the code.
            out.write("{\"code\":\"A0307\",\"message\":\"登录已失效\",\"success\":false}".getBytes(StandardCharsets.UTF_8));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same compressed answer, whatever request the screen sends first.
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            // The length given is the compressed size, matching the bytes written next.
            exchange.sendResponseHeaders(200, zipped.size());
            exchange.getResponseBody().write(zipped.toByteArray());
            exchange.close();
        });
        server.start();
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        // Listens on the logger named after OkHttpClient so the test can read what the HTTP
        // logging prints.
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(handler);
        try {
            // The app reads its server address from this property, the same one TestPortal.start
            // sets.
            System.setProperty("portal.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
            assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
            // StreamHandler buffers its output, so it is flushed before the captured text is read.
            handler.flush();
            // The response line must be logged but the body's code must not, so the log shows the
            // status without the answer body.
            assertTrue(log.toString().contains("<-- 200") && !log.toString().contains("A0307"));
        } finally {
            Logger.getLogger(OkHttpClient.class.getName()).removeHandler(handler);
            server.stop(0);
            // Points the property back at the shared portal so later tests in this sandbox reach
            // it again.
            TestPortal.start();
        }
    }

    @Test
    public void showSoftInputOpensTheKeyboardForTheFocusedField() {
        TestPortal.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View field = activity.findViewById(R.id.et_phone);
        field.requestFocus();
        // Sets Robolectric's current focus too, so the activity's current-focus lookup returns the
        // field.
        shadowOf(activity).setCurrentFocus(field);
        activity.showSoftInput();
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }
}
