/*
 * Sets its layout, starts the permission request without waiting for it, and then chooses the next
 * screen from the "is_login" flag in Preferences. The chosen activity starts in a cleared task and
 * this one finishes straight away.
 */
package com.zensaren.partner.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zensaren.partner.databinding.ActivitySplashBinding;
import com.zensaren.partner.utils.Preferences;
import com.zensaren.partner.utils.RuntimePermission;

/**
 * Launcher screen. It asks for the app's runtime permissions, then routes at once: a logged-in
 * user goes to the hall and service list, anyone else to LoginSignUp. Also opened by a
 * notification tap.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Camera, location and storage, which the map and camera screens rely on. The answer is
        // not waited for; routing goes on right away.
        RuntimePermission.checkRunTimePermission(this);

        Intent intent;
        // Only the stored login flag decides; no token or server check is made here.
        if (Preferences.getBoolean(this, "is_login")) {
            intent = new Intent(SplashActivity.this, HallAndServiceListActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, LoginSignUp.class);
        }
        // A fresh task, so Back from the next screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Ends the splash straight after the next screen has been started.
        finish();
    }
}
