package com.valvotra.tutain;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.valvotra.tutain.bean.request.LoginRequest;
import com.valvotra.tutain.bean.request.VerifyCodeRequest;
import com.valvotra.tutain.services.PortalService;
import com.valvotra.tutain.utils.SharePreferenceUtils;

import java.net.ConnectException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;
import org.robolectric.util.ReflectionHelpers;
import portal.PortalServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * What the tests share: the portal stand-in, started once on 127.0.0.1 with the app's server
 * setting pointed at it, and waiting for its answers while the main looper runs.
 */
public final class TestPortal {

    private static PortalServer server;

    /** Each Robolectric sandbox has its own copy of this class, so each points the setting at its own stand-in. */
    public static synchronized PortalServer start() {
        if (server == null) server = PortalServer.start(0);
        System.setProperty("portal.baseUrl", server.baseUrl());
        return server;
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds; answers arrive from the io threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Refresh or load more: checks it started, waits for the answer and for the layout to settle. */
    public static void pull(BooleanSupplier pull, BooleanSupplier loaded) {
        if (!pull.getAsBoolean()) throw new AssertionError("did not start");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(loaded);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Load more as the layout's listener is called, with that one request failing offline. */
    public static void failedLoadMore(SmartRefreshLayout layout) {
        RxJavaPlugins.setOnObservableAssembly(o -> {
            RxJavaPlugins.setOnObservableAssembly(null);
            return Observable.error(new ConnectException("offline"));
        });
        ((OnLoadMoreListener) ReflectionHelpers.getField(layout, "mLoadMoreListener")).onLoadMore(layout);
        settle();
    }

    /** Lets the answers still on their way arrive while the test's screens are alive (call it last). */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The app's own service interface on a client of the test's, so the app's stored callback stays as it is. */
    public static PortalService service(String token) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", token == null ? "" : token).build())).build();
        return new Retrofit.Builder().baseUrl(start().baseUrl()).client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(PortalService.class);
    }

    /** Logs the phone in as the login screen does and keeps the token and phone where the app reads them. */
    public static String login(Context context, String phone) {
        PortalService service = service(null);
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
