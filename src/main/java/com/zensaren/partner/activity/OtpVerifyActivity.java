/*
 * Verifies the one-time code sent to the mobile number passed in as the "mobile_num" extra, then
 * routes the user to the next screen. onCreate asks Firebase for an instance-ID token in the
 * background and stores it in deviceId. It also wires the Verify and Resend buttons and starts a
 * 60-second countdown that holds back resending. verifyOtp posts the number, the code and the
 * token. A known user has the session and login data saved, after which getProfileData loads and
 * stores the profile and opens the hall and service list; a new user goes to registration instead.
 * isTimerRunning is shared by the timer callbacks and the Resend handler, and progressBarHandler
 * is created in verifyOtp or resendOtp and reused by getProfileData.
 */
package com.zensaren.partner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zensaren.partner.R;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.login.LoginRes;
import com.zensaren.partner.modal.login.LoginResData;
import com.zensaren.partner.modal.otpVerify.OtpRes;
import com.zensaren.partner.modal.profile.ProfileData;
import com.zensaren.partner.modal.profile.ProfileRespData;
import com.zensaren.partner.utils.Preferences;
import com.zensaren.partner.utils.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.mukesh.OtpView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerifyActivity extends AppCompatActivity {

    private static final String TAG = "OtpVerifyActivity";
    private Button btnVerify, btnResend;
    private OtpView otpView;
    /**
     * Set from the intent extra in onCreate, sent in both the verify and resend requests, and
     * forwarded to RegisterActivity for new users.
     */
    private String mobile = "";
    private TextView txtTimer, txtotpMobile;
    private CountDownTimer countDownTimer;
    /**
     * 60000 ms is 60 seconds, the length of each countdown and so the shortest wait between
     * resends.
     */
    private static final long START_TIMER_IN_MILLI = 60000;
    /**
     * Remaining time in ms. Every tick overwrites it, and startTimer resets it to
     * START_TIMER_IN_MILLI.
     */
    private long timeLeftInMilli = START_TIMER_IN_MILLI;
    /**
     * True from startTimer until onFinish; the Resend handler refuses to send while it is set.
     */
    private boolean isTimerRunning;
    /**
     * Replaced by verifyOtp and by resendOtp; getProfileData shows and hides whichever instance
     * verifyOtp created, so it must run only after verifyOtp.
     */
    private ProgressBarHandler progressBarHandler;
    /**
     * Filled asynchronously by retriveToken and sent as "device_id" in the verify request.
     */
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);

        btnVerify = findViewById(R.id.btnVerify);
        btnResend = findViewById(R.id.btnResend);
        otpView = findViewById(R.id.otp_view);
        txtTimer = findViewById(R.id.txtTimer);
        txtotpMobile = findViewById(R.id.txtotpMobile);

        Bundle extras = getIntent().getExtras();
        // The launching intent is expected to carry extras with "mobile_num"; this number is
        // displayed and used for every request on this screen.
        mobile = extras.getString("mobile_num");
        txtotpMobile.setText(mobile);
        // Only starts the token request; the result arrives later through the Firebase completion
        // listener.
        retriveToken();
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otpStr = otpView.getText().toString();
                // Any code shorter than four characters, the empty string included, gets a prompt
                // instead of a request.
                if (!otpStr.isEmpty() && otpStr.length() >= 4) {
                    verifyOtp(otpStr);
                } else {
                    Toast.makeText(OtpVerifyActivity.this, "Enter OTP", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resending is allowed only after the current countdown has reached onFinish.
                if (!isTimerRunning) {
                    resendOtp();
                } else {
                    Toast.makeText(OtpVerifyActivity.this, "Please Wait...", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // The first countdown starts as soon as the screen opens, so the first resend is possible
        // only after 60 seconds.
        startTimer();
    }

    /**
     * Counts down from START_TIMER_IN_MILLI in one-second ticks. Each tick stores the remaining ms
     * and redraws the label.
     */
    private void startTimer() {
        // Reset so that each restart after a resend counts the full minute again, not the
        // remainder of the last run.
        timeLeftInMilli = START_TIMER_IN_MILLI;
        // Ticks every 1000 ms; onTick receives the remaining milliseconds, which are stored and
        // then formatted.
        countDownTimer = new CountDownTimer(timeLeftInMilli, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMilli = millisUntilFinished;
                updateTimerText();
            }

            @Override
            public void onFinish() {
                // Clearing the flag here is what lets Resend through again, and the label is set
                // to zero directly.
                isTimerRunning = false;
                txtTimer.setText("00:00");
            }
        }.start();
        // The flag is set right after start() and is cleared only in onFinish.
        isTimerRunning = true;
    }

    /**
     * Integer division truncates: 59400 ms gives 59 s, so 0 minutes and 59 seconds show as
     * "00:59"; 60000 ms shows as "01:00".
     */
    private void updateTimerText() {
        int minutes = (int) (timeLeftInMilli / 1000) / 60;
        int second = (int) (timeLeftInMilli / 1000) % 60;

        txtTimer.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, second));

    }

    /**
     * Posts the number, the code, the Firebase token and a fixed device type. A true status leads
     * either to saving the session and loading the profile, or to registration when the user does
     * not exist.
     */
    private void verifyOtp(String otpStr) {
        Utils.hideKeyboard(OtpVerifyActivity.this);
        progressBarHandler = new ProgressBarHandler(OtpVerifyActivity.this);
        progressBarHandler.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobileNumber", mobile);
        jsonObject.addProperty("otp", otpStr);
        jsonObject.addProperty("device_id", deviceId);
        jsonObject.addProperty("device_type", "Android");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.verifyOtp(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginRes loginRes) {
                        progressBarHandler.hide();
                        if (loginRes.getStatus()) {
                            LoginResData loginResData = loginRes.getLoginResData();
                            // The server's is_exist_user flag picks the branch: a stored session
                            // for known numbers, the registration screen for new ones.
                            if (loginResData.getIs_exist_user()) {
                                // store the login session locally, then load the profile
                                Preferences.saveBoolean(OtpVerifyActivity.this, "is_login", true);
                                // The token is saved before getProfileData is called, which issues
                                // the next request through ApiClient.getRetrofitClientForAuth.
                                Preferences.saveString(OtpVerifyActivity.this, "token_id", loginRes.getLoginResData().getToken());

                                try {
                                    // A failed write is only logged; the profile is still
                                    // requested.
                                    Preferences.writeObject(OtpVerifyActivity.this, "login_data", loginResData);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                getProfileData();
                            } else {
                                Intent registerActivity = new Intent(OtpVerifyActivity.this, RegisterActivity.class);
                                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from
                                // registration does not return to this screen.
                                registerActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                registerActivity.putExtra("mobile_num", mobile);
                                startActivity(registerActivity);
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), loginRes.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that are not HTTP errors, such as network failures, show the
                        // throwable's message.
                        progressBarHandler.hide();
                        // only HTTP errors carry an error body to parse
                        if (!(e instanceof HttpException)) {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        HttpException error = (HttpException) e;
                        // The HTTP error body is parsed with the same LoginRes shape as a success,
                        // and its message is shown only when its status is false.
                        ResponseBody responseBody = error.response().errorBody();
                        TypeAdapter<LoginRes> adapter = new Gson().getAdapter(LoginRes.class);
                        try {
                            LoginRes errorObj = adapter.fromJson(responseBody.string());
                            Log.d(TAG, errorObj.toString());
                            if (!errorObj.getStatus()) {
                                Toast.makeText(getApplicationContext(), errorObj.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } catch (IOException ioException) {
                            ioException.printStackTrace();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Reuses the progress handler from verifyOtp. Only a successful response with a true status
     * saves the profile and opens the next screen; any other outcome just hides the spinner and
     * leaves the user here.
     */
    private void getProfileData() {
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(OtpVerifyActivity.this).create(ApiInterface.class);
        apiInterface.getUserProfile().enqueue(new Callback<ProfileRespData>() {
            @Override
            public void onResponse(Call<ProfileRespData> call, Response<ProfileRespData> response) {
                progressBarHandler.hide();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        ProfileData profileData = response.body().getData();
                        Log.e(TAG, "onResponse: ");
                        try {
                            // First and last names are capitalised by Utils before the profile is
                            // written under "profileData".
                            profileData.setFirstName(Utils.getFirstLetterCaps(profileData.getFirstName()));
                            profileData.setLastName(Utils.getFirstLetterCaps(profileData.getLastName()));

                            Preferences.writeProfile(OtpVerifyActivity.this, "profileData", profileData);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Navigation happens even if writing the profile threw, because the catch
                        // above only logs.
                        Intent hallAndServiceList = new Intent(OtpVerifyActivity.this, HallAndServiceListActivity.class);
                        hallAndServiceList.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(hallAndServiceList);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileRespData> call, Throwable t) {
                progressBarHandler.hide();
            }
        });
    }

    /**
     * Posts only the mobile number; on a confirmed send it restarts the countdown, which locks
     * Resend for another minute.
     */
    private void resendOtp() {
        progressBarHandler = new ProgressBarHandler(OtpVerifyActivity.this);
        progressBarHandler.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobileNumber", mobile);
        ApiInterface apiInterface = ApiClient.getRetrofitClient(this).create(ApiInterface.class);
        apiInterface.sendOtpOnPhone(jsonObject).enqueue(new Callback<OtpRes>() {
            @Override
            public void onResponse(Call<OtpRes> call, Response<OtpRes> response) {
                progressBarHandler.hide();
                try {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus()) {
                            Log.e(TAG, "onResponse: otp sent");
                            // Restarting here sets isTimerRunning again, so a second tap on Resend
                            // gets "Please Wait..." until this run finishes.
                            startTimer();
                            Toast.makeText(OtpVerifyActivity.this, "Otp sent successfully", Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<OtpRes> call, Throwable t) {
                progressBarHandler.hide();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the label of a destroyed activity.
        countDownTimer.cancel();
    }

    /**
     * Requests the Firebase instance-ID token, keeps it in deviceId for verifyOtp and saves it in
     * preferences under "deviceId".
     */
    private void retriveToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (task.isSuccessful()) {
                            deviceId = task.getResult().getToken();
                            Log.e("TOKENKEY", deviceId);
                            Preferences.saveString(OtpVerifyActivity.this, "deviceId", deviceId);

                        } else {
                            // On failure the problem is only logged, and deviceId keeps its
                            // previous value.
                            Log.w("TAG", "getInstanceId failed", task.getException());

                        }
                    }
                });
    }
}
