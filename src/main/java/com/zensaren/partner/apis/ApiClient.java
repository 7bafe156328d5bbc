/*
 * Builds a new Retrofit instance on every call, and every instance goes through build(). Each gets
 * Gson for bodies, RxJava2 call types and callbacks posted to the main looper. The three entry
 * points differ only in the OkHttp client they pass in and in whether they refresh the static
 * baseUrl from resources first.
 */
package com.zensaren.partner.apis;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.zensaren.partner.R;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients. The base URL is the base_url string resource (it must end with
 * "/", because the ApiInterface paths have no leading slash).
 */
public class ApiClient {

    /**
     * Kept from the last Context factory call, for getClient(), which has no Context. The login
     * screen's call always runs before it.
     */
    private static String baseUrl;

    /**
     * The callbacks touch views, so they run on the main thread on any VM (Retrofit picks the main
     * thread by itself only where it detects Dalvik).
     */
    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Each command gets a Handler bound to the main looper, so a post from any thread
            // queues the callback there.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    /**
     * For calls made before login, or that send their own token header: no TokenInterceptor.
     */
    public static Retrofit getRetrofitClient(Context context) {
        baseUrl = context.getString(R.string.base_url);
        // Each call gets a new OkHttpClient, so clients made here do not share connection pools or
        // dispatchers.
        return build(new OkHttpClient());
    }

    /**
     * For logged-in calls. A new TokenInterceptor is made on every call, because it reads the
     * saved token when it is built. It is an application interceptor, so multipart uploads keep
     * their content type on the wire.
     */
    public static Retrofit getRetrofitClientForAuth(Context context) {
        baseUrl = context.getString(R.string.base_url);
        return build(new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor(context))
                .build());
    }

    /**
     * No interceptor; for the OTP verify and register calls.
     */
    public static Retrofit getClient() {
        // Uses whatever baseUrl holds at this moment.
        return build(new OkHttpClient());
    }

    private static Retrofit build(OkHttpClient okHttpClient) {
        // Only the OkHttp client and the base URL vary between instances; the converter, call
        // adapter and executor are always the same.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
