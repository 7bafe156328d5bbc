/*
 * An OkHttp interceptor that blocks requests when the device is offline and adds the saved session
 * token plus fixed headers to each request. When the server answers 401, it opens the login
 * screen. The token is read once from `Preferences` in the constructor and kept for the life of
 * the instance, so a token saved later is sent only by an interceptor created after that.
 */
package com.zensaren.partner.apis;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zensaren.partner.activity.LoginSignUp;
import com.zensaren.partner.utils.ConstantValue;
import com.zensaren.partner.utils.NetworkUtil;
import com.zensaren.partner.utils.NoConnectivityException;
import com.zensaren.partner.utils.Preferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor, ConstantValue {

    private  String token ;
    /**
     * Static, so it is shared by every instance and thread. It holds only the last response from
     * the token path and is null until one completes.
     */
    public static Response response;
    Context previousInsatce = null;


    Context context;

    public TokenInterceptor(Context context) {
        this.context=context;

        try {
            // If reading fails, the exception is printed and `token` stays null, so requests go
            // out without the added headers.
            token = Preferences.getSavedString(context, "token_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        if (!NetworkUtil.isOnline(context)) {
            throw new NoConnectivityException();
        }

        // With no token, the headers are not added and the 401 check is skipped.
        if (token!=null) {
            Request request = chain.request();
            Response response = chain.proceed(request.newBuilder()
                    .header("token", token)
                    .header("content-type", "application/json")

                    .addHeader("Connection","close")
                    .build());
            // This request returns its own response; the static field only records the latest.
            TokenInterceptor.response = response;


            Log.d("MyApp", "Code : " + response.code());
            // Unauthorized: send the user back to the login screen
            if (response.code()== 401){
                // The response is still returned to the caller after the login screen is started.
                context.startActivity(new Intent(context, LoginSignUp.class).putExtra("isLogout",true));
            }
            return response;

        }
        // No saved token: the request goes out as it is.
        return chain.proceed(chain.request());
    }
    /**
     * Returns the `Response` object, not a number. Callers read `code()` from it and must handle
     * null.
     */
    public static Response getResponseCode(){
        return response;
    }



}
