/*
 * Gathers independent static helpers for the UI layer: emptiness checks, location-provider status,
 * alert dialogs, keyboard hiding, text and date formatting, Glide image options and Branch share
 * links. They share no state beyond the log tag, and each can be called on its own. createDeepLink
 * alone is asynchronous; it hands its URL to an OnLinkCreate callback instead of returning it.
 */
package com.zensaren.partner.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.partner.myInterface.OnLinkCreate;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Utils {
    /**
     * The fully qualified class name, used as this class's log tag.
     */
    public static String TAG = getLogTAG(Utils.class);
    private static String MAPS_APIKEY;

    public static String getLogTAG(Class c) {
        return c.getName();
    }

    public static boolean isStringEmpty(String content) {
        // Whitespace-only text counts as empty, so "  " gives true.
        boolean isEmpty = content == null || content.trim().length() == 0;
        return isEmpty;
    }

    public static boolean isListEmpty(List l) {
        return l == null || l.size() == 0;
    }


    /**
     * True only when both the GPS and network providers are on; either one being off gives false.
     */
    public static boolean isLocationServiceEnabled(Context mContext) {
        boolean gps_enabled = false;
        boolean network_enabled = false;

        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // A provider check that throws is logged and counted as disabled, leaving its flag false.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            Log.d(TAG, "unable to check GPS enabled " + ex.getMessage());
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            Log.d(TAG, "unable to check networkEnabled enabled " + ex.getMessage());
        }

        return gps_enabled && network_enabled;
    }
    /**
     * Shows the dialog at once. The optional trailing flag sets whether it can be cancelled, and
     * defaults to true when omitted or empty.
     */
    public static void showAlert(Context context, String title, String msg, String alert1Title,
                                 DialogInterface.OnClickListener alert1Listener, String alert2Title,
                                 DialogInterface.OnClickListener alert2Listener,
                                 boolean... isCancelable) {
        Dialog dialog = null;
        boolean cancelable = true;
        if (isCancelable != null && isCancelable.length > 0) {
            cancelable = isCancelable[0];
        }

        // The second button is added only when its listener is non-null, so a second title passed
        // without a listener is ignored.
        if (alert2Listener == null) {
            dialog = new AlertDialog.Builder(context)
                    .setMessage(msg)
                    .setTitle(title)
                    .setPositiveButton(alert1Title, alert1Listener)
                    .setCancelable(cancelable)
                    .create();
        } else {
            dialog = new AlertDialog.Builder(context)
                    .setMessage(msg)
                    .setTitle(title)
                    .setPositiveButton(alert1Title, alert1Listener)
                    .setNegativeButton(alert2Title, alert2Listener)
                    .setCancelable(cancelable)
                    .create();
        }
        dialog.show();
    }

    /**
     * Any failure, such as getCurrentFocus returning null when no view has focus, is swallowed and
     * nothing happens.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }


    public static String getFirstLetterCaps(String data) {
        String firstLetter = "";
        try {
            if (data.length() > 0) {
                // For example, "hELLO" gives "Hello"; empty input gives "", and null input is
                // caught and also gives "".
                firstLetter = data.substring(0, 1).toUpperCase() + data.substring(1).toLowerCase();
            }
        } catch (Exception ignored) {

        }
        return firstLetter;
    }

    public static String getOrderStatus(String status) {
        String s = "";
        // Codes "0", "1" and "2" map to labels and any other code gives "". A null status throws,
        // as switching on a null String does.
        switch (status) {

            case "0":
                s = "ORDERED";
                break;

            case "1":
                s = "ACCEPTED";
                break;

            case "2":
                s = "CANCELLED";
                break;


        }

        return s;
    }

    public static String getFormattedDate(String unformattedDate) {
        String formattedDate = "";
        // Expects yyyy-MM-dd HH:mm:ss input and outputs day-month-year with a 12-hour clock and an
        // AM/PM marker; input that fails to parse gives "".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyy hh:mm a");
        Date date;
        try {
            date = sdf.parse(unformattedDate);
            formattedDate = sdf1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Each call builds a new, already spinning progress placeholder, and DiskCacheStrategy.ALL
     * caches both the original and the transformed image.
     */
    public static RequestOptions getRequestOptions(Context context) {

        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();


        return new RequestOptions()
                .centerCrop()
                .placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

    }
    /**
     * Unlike the other helpers this is an instance method, so it needs a Utils object; a null view
     * makes it do nothing.
     */
    public  void hideKeyBoard(Context context, View view) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Builds a Branch short link whose metadata carries type, id and hallName, and delivers the
     * URL asynchronously. On error it only logs, so onLinkCreate is not called.
     */
    public static void createDeepLink(Context context, String type,String id,String hallName,OnLinkCreate onLinkCreate){

        // The canonical identifier, URL and image are fixed, so links differ only in title and
        // metadata.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("item/12345")
                .setCanonicalUrl("https://www.venueapp.example/")
                .setTitle(hallName)
                .setContentImageUrl("https://www.venueapp.example/img/logo.jpg")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(new ContentMetadata()
                        .addCustomMetadata("type", type)
                        .addCustomMetadata("id",id)
                        .addCustomMetadata("hallName",hallName));

        // Sets fixed channel and feature tags, plus the desktop, iOS and Android URLs that Branch
        // sends users to when the app does not open the link.
        LinkProperties linkProperties = new LinkProperties()
                .setChannel("facebook")
                .setFeature("sharing")
                .addControlParameter("$desktop_url", "https://www.venueapp.example/")
                .addControlParameter("$ios_url","https://apps.apple.com/app/idYOUR_APP_ID")
                .addControlParameter("$android_url","https://play.google.com/store/apps/details?id=YOUR_PACKAGE_NAME");

        buo.generateShortUrl(context, linkProperties, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                if (error == null) {
                    onLinkCreate.onLinkCreated(url);
                } else {
                    Log.e(TAG, "onLinkCreate: "+error.getMessage() );
                    Log.e(TAG, "onLinkCreate: "+error.getErrorCode() );

                }
            }
        });
    }
}
