/*
 * Checks that the app holds a fixed set of camera, location and storage permissions, and asks for
 * all of them when any is missing. checkRunTimePermission is the entry point. It returns true when
 * every permission is granted. Otherwise it starts the system request and returns false, and the
 * user's answer arrives later in the activity's permission callback under request code 101.
 */
package com.zensaren.partner.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class RuntimePermission {

    static String[] REQUEST_PERMISSION = {Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean checkPermission(Context context) {
        if (REQUEST_PERMISSION != null)
            for (String permission : REQUEST_PERMISSION) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        return true;
    }

    private static void requestPermission(Context context) {
        // The context must be an AppCompatActivity, or this cast throws.
        ActivityCompat.requestPermissions((AppCompatActivity) context, REQUEST_PERMISSION, 101);
    }

    public static boolean checkRunTimePermission(Context context) {
        boolean permission = checkPermission(context);
        if (!permission) {
            requestPermission(context);
            return false;
        }
        return true;
    }
}
