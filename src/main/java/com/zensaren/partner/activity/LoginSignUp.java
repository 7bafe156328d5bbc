/*
 * Takes a mobile number, checks it, and asks the server to send an OTP to it, then opens
 * OtpVerifyActivity with the number. The button handler runs an emptiness check and
 * isValidPhoneNumber before sendOtp, and the number reaches the response callback through the
 * mobile field. Behind the form, a slider of five drawables is sized to the display height and
 * cycles on its own.
 */
package com.zensaren.partner.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.SliderAdapterForSignIn;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.otpVerify.OtpRes;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginSignUp extends AppCompatActivity {
    private Button btnLoginSignUp;
    private EditText etPhone;
    private ProgressBarHandler progressBarHandler;
    private static final String TAG = "LoginSignUp";
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sign_up);

        etPhone = findViewById(R.id.etMainPhone);

        btnLoginSignUp = findViewById(R.id.etMainLoginSignUp);
        btnLoginSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptiness is tested on the raw text, so input of only spaces passes here. It is
                // then trimmed to "", fails the length check, and shows the invalid-number
                // message.
                if (etPhone.getText().length() > 0) {
                    String phone = etPhone.getText().toString().trim();
                    if (isValidPhoneNumber(phone)) {
                        sendOtp();
                    } else {
                        Toast.makeText(LoginSignUp.this, "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LoginSignUp.this, "Enter phone number.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        setBannerImages();
    }

    /**
     * API CALLING
     **/
    private void sendOtp() {
        // A new handler is made for each send and kept in the field, so the callback hides the one
        // this call showed.
        progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        // The number is read again from the field when sending, trimmed as it was checked. It is
        // kept in a field so the callback can pass it on as "mobile_num".
        mobile = etPhone.getText().toString().trim();
        JsonObject jsonObject = new JsonObject();
        // The request body is a JSON object with a single "mobileNumber" property.
        jsonObject.addProperty("mobileNumber", mobile);

        // Uses the plain client rather than getRetrofitClientForAuth, which other screens use.
        ApiInterface service = ApiClient.getRetrofitClient(this).create(ApiInterface.class);
        Call<OtpRes> call = service.sendOtpOnPhone(jsonObject);
        call.enqueue(new Callback<OtpRes>() {
            @Override
            public void onResponse(Call<OtpRes> call, Response<OtpRes> response) {
                progressBarHandler.hide();
                try {
                    // Moves on only when both the HTTP call and the body status succeed.
                    // Otherwise the user stays on this screen with a message; if reading the body
                    // throws, with none.
                    if (response.isSuccessful() && response.body().getStatus()) {
                        Log.e(TAG, "onResponse: OTP sent");
                        Intent intent = new Intent(LoginSignUp.this, OtpVerifyActivity.class);
                        intent.putExtra("mobile_num", mobile);
                        // This activity is not finished, so going back from the OTP screen returns
                        // here.
                        startActivity(intent);
                    } else {
                        Toast.makeText(LoginSignUp.this, R.string.error, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {


                }
            }

            @Override
            public void onFailure(Call<OtpRes> call, Throwable t) {
                progressBarHandler.hide();
                // A network failure shows the exception's message, not the generic error string.
                Toast.makeText(LoginSignUp.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a five-slide banner from local drawables and starts it cycling.
     */
    private void setBannerImages() {
        ArrayList<Integer> bannerList = new ArrayList<>();
        bannerList.add(R.drawable.vendorslide1);
        bannerList.add(R.drawable.vendorslide2);
        bannerList.add(R.drawable.vendorslide3);
        bannerList.add(R.drawable.vendorslide4);
        bannerList.add(R.drawable.vendorslide5);
        SliderView sliderView = findViewById(R.id.signinSlider);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getRealMetrics includes the system decoration areas. So the slider gets the full
        // physical height, for example 2400 px on a 1080x2400 display, not the smaller usable
        // height.
        display.getRealMetrics(outMetrics);

        ViewGroup.LayoutParams params = sliderView.getLayoutParams();
        // The existing params object is changed in place before the adapter is attached.
        params.height = outMetrics.heightPixels;

        SliderAdapterForSignIn adapter = new SliderAdapterForSignIn(this, bannerList);
        sliderView.setSliderAdapter(adapter);
        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(0);
        sliderView.setIndicatorSelectedColor(getResources().getColor(R.color.colorPrimary));
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        // Each slide stays 4 seconds before the slider moves to the next.
        sliderView.setScrollTimeInSec(4); //set scroll delay in seconds
        sliderView.startAutoCycle();
    }

    /**
     * PHONE NUMBER VALIDATION
     **/
    public static boolean isValidPhoneNumber(String phone) {
        // Accepts 10 to 12 characters. "9876543210" (10) goes on to the pattern check, while
        // "+919876543210" (13) is rejected here.
        if (!(phone.length() >= 10 && phone.length() < 13)) {
            return false;
        }
        // matches() requires the whole string to fit Patterns.PHONE, not just part of it.
        return Patterns.PHONE.matcher(phone).matches();
    }
}
