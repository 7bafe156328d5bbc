/*
 * Shows a registration form for a vendor whose mobile number arrives in the launching intent and
 * cannot be edited. When the form passes its validation rules, it posts the details to the
 * register endpoint and shows a bottom sheet while the request runs. A successful reply stores the
 * login data, token and profile in Preferences, then opens HallAndServiceListActivity in a fresh
 * task. A refused request or an HTTP error closes the sheet and shows the server's message in a
 * toast. The subscription is kept in registration and disposed in onDestroy.
 */
package com.zensaren.partner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.zensaren.partner.R;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.fragment.BottomSheetRegisterAccount;
import com.zensaren.partner.modal.login.LoginRes;
import com.zensaren.partner.modal.login.LoginResData;
import com.zensaren.partner.modal.profile.ProfileData;
import com.zensaren.partner.utils.NetworkUtil;
import com.zensaren.partner.utils.Preferences;
import com.zensaren.partner.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * The oncheckListSiz contract is met only by the empty check(int) at the end. Clicks reach this
 * class through onClick, which is registered on btnRegister alone.
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener, ChooseCategoryAdapter.oncheckListSiz {

    private EditText etEmail, etPassword,etConfirmPassword,etFirstName,etLastName,etMobileNumber;
    private Button btnRegister;
    private AwesomeValidation awesomeValidation;
    /**
     * Filled from the "mobile_num" extra in onCreate. It stays null when that extra is absent.
     */
    private  String mobile;
    AlertDialog alertDialog;

    ProgressBarHandler progressBarHandler;
    // The registration request, dropped with the screen so that its reply finds no stale sheet.
    private Disposable registration;



    private String[] usertype = {"vendor","user"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        awesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        NetworkUtil.isOnline(RegisterActivity.this);
        // Read before initialize() runs, because initialize() copies this value into the mobile
        // field.
        if (getIntent().hasExtra("mobile_num")){
             mobile = getIntent().getExtras().getString("mobile_num");
        }


        initialize();
        getClickListner();
        addValidationToViews();
    }

    private void initialize() {
        etEmail = findViewById(R.id.etEmail);
        etFirstName = findViewById(R.id.etFirstName);
        etLastName = findViewById(R.id.etLastName);
        etMobileNumber = findViewById(R.id.etMobileNumber);
        btnRegister = findViewById(R.id.btnRegister);
        etMobileNumber.setText(mobile);
        // The number came from the intent, so the field is locked, but it is still checked by the
        // phone rule in addValidationToViews.
        etMobileNumber.setEnabled(false);

    }

    private void addValidationToViews() {
        // The pattern needs one non-space character after any leading whitespace, so "  " fails
        // and "  Ann" passes.
        awesomeValidation.addValidation(this, R.id.etFirstName, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_name_first);
        awesomeValidation.addValidation(this, R.id.etLastName, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_name_last);
        awesomeValidation.addValidation(this, R.id.etEmail, Patterns.EMAIL_ADDRESS, R.string.invalid_email);
        // Allows an optional leading '+' and then 10 to 13 digits only: "+1234567890" passes and
        // "12345" fails.
        awesomeValidation.addValidation(this, R.id.etMobileNumber, "^[+]?[0-9]{10,13}$", R.string.invalid_phone);

    }


    private void getClickListner() {

        btnRegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before the id is checked, so this happens for any view that
        // reports here.
        Utils.hideKeyboard(this);
        switch (v.getId()){
            case R.id.btnRegister:
                // validate() applies every rule registered in addValidationToViews and returns
                // false if any field fails. In that case no request is sent.
                if (awesomeValidation.validate()){
                    signupWith();
                }
                break;
        }
    }

    private void signupWith() {
        // The sheet is shown before the request starts. Every outcome of the request either
        // dismisses it or moves the sheet to its finished state.
        BottomSheetRegisterAccount bottomSheet = new BottomSheetRegisterAccount(this);
        bottomSheet.show(getSupportFragmentManager(),"FRAG");

        String email = etEmail.getText().toString();
        String firstName = etFirstName.getText().toString();
        String lastName = etLastName.getText().toString();
        String mobileNumber = etMobileNumber.getText().toString();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("emailId",email);
        jsonObject.addProperty("firstName",firstName);
        jsonObject.addProperty("lastName",lastName);
        jsonObject.addProperty("mobileNumber",mobileNumber);
        // The user type is always sent as "vendor", whatever the form holds. The device id is
        // whatever Preferences stored under "deviceId".
        jsonObject.addProperty("userType","vendor");
        jsonObject.addProperty("device_id", Preferences.getSavedString(this,"deviceId"));
        jsonObject.addProperty("device_type", "Android");



        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The network call runs on the io scheduler and its results come back on the main thread,
        // so the callbacks below can touch views and show toasts.
        apiInterface.registerNewUser(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginRes>() {
                    @Override
                    public void onSubscribe(Disposable d) { registration = d; }

                    @Override
                    public void onNext(LoginRes data) {
                        Log.e("TAG", "onNext: observals");
                        try {
                            // On success the sheet is updated first. The login data, the is_login
                            // flag and the token are then saved before the profile is built.
                            if (data.getStatus()){
                                bottomSheet.UpdateView();
                                Preferences.writeObject(RegisterActivity.this,"login_data",data.getLoginResData());
                                Preferences.saveBoolean(RegisterActivity.this,"is_login",true);
                                Preferences.saveString(RegisterActivity.this,"token_id",data.getLoginResData().getToken());
                                LoginResData loginResData = data.getLoginResData();
                                // The profile is a copy of the login data with the first letter of
                                // each name capitalized by Utils, saved under "profileData".
                                ProfileData profileData = new ProfileData();
                                profileData.setUserName(loginResData.getUserName());
                                profileData.setFirstName(Utils.getFirstLetterCaps(loginResData.getFirstName()));
                                profileData.setLastName(Utils.getFirstLetterCaps(loginResData.getLastName()));
                                profileData.setEmailId(loginResData.getEmailId());
                                profileData.setMobileNumber(loginResData.getMobileNumber());
                                profileData.setPhotoUrl(loginResData.getPhotoUrl());
                                Preferences.writeProfile(RegisterActivity.this,"profileData",profileData);
                                // The 1.5 s delay keeps the updated sheet visible before it is
                                // dismissed and the next screen opens.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        bottomSheet.dismiss();
                                        Intent intent = new Intent(RegisterActivity.this, HallAndServiceListActivity.class);
                                        // CLEAR_TASK together with NEW_TASK removes this screen
                                        // and everything below it, so Back cannot return to
                                        // registration.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                                Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                },1500);

                            }
                            else
                            {
                                // With status false the sheet closes and the server's message is
                                // shown. Nothing is saved.
                                bottomSheet.dismiss();
                                Toast.makeText(getApplicationContext(),data.getMessage(), Toast.LENGTH_LONG).show();
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        bottomSheet.dismiss();
                        // Errors that are not HTTP errors, such as connection failures, show
                        // their message after the sheet is dismissed.
                        if (!(e instanceof HttpException)) {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        HttpException error = (HttpException) e;
                        // The server's error body is read as text and parsed with Gson into the
                        // same LoginRes shape that a success reply uses.
                        ResponseBody responseBody = error.response().errorBody();
                        TypeAdapter<LoginRes> adapter = new Gson().getAdapter(LoginRes.class);
                        try {
                            // A toast appears only when the parsed status is false. An IOException
                            // while reading the body is printed, and no message is shown.
                            LoginRes errorRes = adapter.fromJson(responseBody.string());
                            Log.d("TAG@123", errorRes.toString());
                            if (!errorRes.getStatus()){

                                Toast.makeText(getApplicationContext(),errorRes.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("TAG", "onComplete: observals " );
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any running registration is disposed so that its callbacks do not run against a
        // destroyed screen.
        if (progressBarHandler !=null){
            progressBarHandler.hide();
        }
        if (registration != null) {
            registration.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // finishAffinity closes this activity and the ones below it in the same task, so Back
        // leaves the app instead of returning to an earlier screen.
        finishAffinity();
        super.onBackPressed();
    }

    /**
     * Required by oncheckListSiz. The size it receives is ignored.
     */
    @Override
    public void check(int size) {

    }
}
