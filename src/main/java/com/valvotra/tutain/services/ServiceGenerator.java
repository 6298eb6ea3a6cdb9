/*
 * Builds and caches the Retrofit instance that turns service interfaces such as PortalService into
 * working clients. All state is static: one OkHttp builder with an in-memory cookie store,
 * timeouts and three interceptors; one Gson with millisecond Date handling; and the Context and
 * TokenCallback from the latest createService call. Each request passes through logging first,
 * then AuthenticationInterceptor, which adds headers to base-URL requests using the stored token.
 * TokenInterceptor then peeks at the JSON reply and reports login, renewal and success outcomes to
 * the callback. createService must run before any request, because the interceptors read the
 * context and callback it stores.
 */
package com.valvotra.tutain.services;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.utils.SharePreferenceUtils;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ServiceGenerator {

    // Server address: system property portal.baseUrl, read in createService (rebuilt when it changes)
    private static String BASE_URL;

    //应用类型
    private static final String APPLICATION_TYPE = "DOMESTIC_TUTA_APPLICATION";
    //网络请求框架基础类
    private static Retrofit baseRetrofit;
    /**
     * mContext and mTokenCallback are replaced on every createService call, so the interceptors of
     * every service built so far use whichever pair was passed last.
     */
    private static Context mContext;
    private static BaseActivity.TokenCallback mTokenCallback;

    //Gson日期序列化
    public static JsonSerializer<Date> dateJsonSerializer = (date, type, context) -> {
        if (date == null) return null;
        // Written as a JSON number of epoch milliseconds, which dateJsonDeserializer reads back
        // with getAsLong, so a round trip keeps the same instant.
        return new JsonPrimitive(date.getTime());
    };

    //Gson日期反序列化
    public static JsonDeserializer<Date> dateJsonDeserializer = (jsonElement, type, jsonDeserializationContext) ->
            new Date(jsonElement.getAsJsonPrimitive().getAsLong());

    //声明Gson
    public static Gson mGson = new GsonBuilder()
            //注册一下适配器
            .registerTypeAdapter(Date.class, dateJsonSerializer)
            .setDateFormat(DateFormat.LONG)
            .registerTypeAdapter(Date.class, dateJsonDeserializer)
            .create();

    //网络请求日志监听器
    // Request and status lines only, so no token or personal data reaches the log.
    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    //声明cookie实例
    static CookieHandler cookieHandler = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
    //网络请求客户端
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder().cookieJar(new JavaNetCookieJar(cookieHandler));

    private static Retrofit createRetrofit(String baseUrl) {
        // Scalars only claims bare String and primitive types, so JsonResult types fall through to
        // Gson. ResponseBody is handled by Retrofit's built-in converter before either.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                //先用Scalars转换器解析字符串,再用Gson转换
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson));
        // Builds a fresh OkHttpClient from the shared builder each time, so a rebuilt Retrofit
        // keeps the same timeouts, interceptors and cookie store.
        builder.client(httpClient.build());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    public static <S> S createService(Class<S> serviceClass, Context context, BaseActivity.TokenCallback tokenCallback) {
        mContext = context;
        mTokenCallback = tokenCallback;

        // The shared builder is filled only on the first call, while baseRetrofit is still null.
        // Skipping this later keeps a second service from adding the interceptors again.
        if (baseRetrofit == null) {

            httpClient.connectTimeout(120, TimeUnit.SECONDS);
            httpClient.readTimeout(120, TimeUnit.SECONDS);
            httpClient.writeTimeout(120, TimeUnit.SECONDS);
            // Logging is the outermost application interceptor, so it logs the request before the
            // auth headers are added. TokenInterceptor is an application interceptor too, so it
            // reads the final answer after redirects, with a gzip body already decompressed.
            httpClient.addInterceptor(logging);   //此处请注意先后顺序
            httpClient.addInterceptor(new AuthenticationInterceptor());
            httpClient.addInterceptor(new TokenInterceptor());
        }
        String baseUrl = System.getProperty("portal.baseUrl", "https://api.portal.example");
        // BASE_URL starts null, so the first call always builds a Retrofit. Later, a new one is
        // built only when the property changes, and BASE_URL is updated in the same expression.
        // Services created earlier keep the base URL of the Retrofit that made them.
        if (!baseUrl.equals(BASE_URL)) baseRetrofit = createRetrofit(BASE_URL = baseUrl);
        return baseRetrofit.create(serviceClass);
    }

    /**
     * 处理接口请求头
     */
    private static class AuthenticationInterceptor implements Interceptor {
        @Override

        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read on every request, so a newly saved token applies without recreating any
            // service.
            String token = (String) SharePreferenceUtils.get(mContext, "Token", "");
            // Only URLs under the current BASE_URL get the extra headers. A downloadFile URL on
            // another host goes out unchanged.
            if (request.url().url().toString().startsWith(BASE_URL)) {
                // header() replaces any value already set for a name rather than adding a second
                // one.
                Request newRequest = request.newBuilder()
                        .header("Authorization", token)
                        .header("Application-Type", APPLICATION_TYPE)
                        .header("Accept", "*/*")
                        .header("Transfer-Flag", "DO_NOT_TRANSFER_IDENTITY")
                        .method(request.method(), request.body())
                        .build();
                return chain.proceed(newRequest);
            }
            return chain.proceed(request);
        }
    }

    /**
     * 全局监听器
     */
    public static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            //获取最初的request
            Request originalRequest = chain.request();
            //发起请求
            Response originalResponse = chain.proceed(originalRequest);
            //读取服务器返回的结果
            ResponseBody responseBody = originalResponse.body();

            // A reply with no body skips the check. Otherwise, the whole body is loaded into
            // memory before the JSON is inspected.
            if (responseBody != null) {
                //先拷贝,不然响应结果responseBody只能使用一次
                BufferedSource source = responseBody.source();
                //最大读取长度
                source.request(Long.MAX_VALUE);
                //获取源
                Buffer buffer = source.buffer();

                try {
                    //克隆
                    String content = buffer.clone().readString(StandardCharsets.UTF_8);
                    // A body that does not parse as a JSON object, or lacks code, message or
                    // success, throws here. The catch then ends the check, so the response still
                    // reaches Retrofit and no callback fires.
                    JSONObject jsonObject = new JSONObject(content);

                    //获取状态码
                    String code = jsonObject.getString("code");
                    //获取提示信息
                    String message = jsonObject.getString("message");
                    //获取其他数据成功还是失败
                    boolean success = jsonObject.getBoolean("success");

                    // This uses contains, not equals, so any code that includes one of these
                    // strings matches. For example, A0307 calls goLoginActivity, V0301 calls
                    // goRenewalActivity, and any other code skips both.
                    if (code.contains("A0307") || code.contains("B0301")) {
                        //跳转到登录页面
                        mTokenCallback.goLoginActivity(mContext, message);
                    } else if (code.contains("V0301")) {
                        //跳转到续费页面
                        mTokenCallback.goRenewalActivity(mContext, message);
                    }

                    // Runs for every parsed reply, including one that already triggered a login or
                    // renewal jump. It runs on the thread executing the request.
                    mTokenCallback.success(success, message);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Only a clone of the buffer was read, so the returned body is still whole for the
            // converter.
            return originalResponse;
        }
    }
}
