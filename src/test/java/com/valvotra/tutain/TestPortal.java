package com.valvotra.tutain;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvotra.tutain.bean.request.LoginRequest;
import com.valvotra.tutain.bean.request.VerifyCodeRequest;
import com.valvotra.tutain.services.PortalService;
import com.valvotra.tutain.services.ServiceGenerator;
import com.valvotra.tutain.utils.SharePreferenceUtils;

import java.util.function.BooleanSupplier;

import portal.PortalServer;

/**
 * What the tests share: the portal stand-in, started once on 127.0.0.1 with the app's server
 * setting pointed at it, and waiting for its answers while the main looper runs.
 */
public final class TestPortal {

    private static PortalServer server;

    public static synchronized PortalServer start() {
        if (server == null) {
            server = PortalServer.start(0);
            System.setProperty("portal.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds; answers arrive from the io threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the phone in through the app's own service, as the login screen does, and keeps the token. */
    public static String login(Context context, String phone) {
        PortalService service = ServiceGenerator.createService(PortalService.class, context, null);
        service.getVerifyCode(new VerifyCodeRequest(phone, "86")).blockingFirst();
        String token = service.logInRegister(new LoginRequest(phone, "86", "", start().smsCode(phone), "test-device"))
                .blockingFirst().getData();
        SharePreferenceUtils.put(context, "Token", token);
        SharePreferenceUtils.put(context, "Phone", phone);
        return token;
    }

    /** The texts of the visible TextViews under a view, one per line. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
