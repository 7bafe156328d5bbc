/*
 * Shows a bottom sheet that asks the user to confirm logging out. Confirming signs out of the
 * provider stored as the login type, facebook through LoginManager or gmail through the Google
 * Sign-In API, sets "is_login" to false, overwrites the stored profile, opens LoginSignUp and
 * finishes the hosting activity; cancelling only closes the sheet. The Google sign-out runs
 * asynchronously once its client connects, so the screen change does not wait for it.
 */
package com.zensaren.partner.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.facebook.login.LoginManager;
import com.zensaren.partner.R;
import com.zensaren.partner.activity.LoginSignUp;
import com.zensaren.partner.modal.profile.ProfileData;
import com.zensaren.partner.utils.Preferences;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.IOException;

public class BottomSheetLogout extends BottomSheetDialogFragment {
    Button yes;
    Button cancel;
    /**
     * Built anew on each Google sign-out and read again inside its connection callback.
     */
    GoogleApiClient mGoogleApiClient;


    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        // setupDialog is a restricted API, hence the lint suppression; the sheet's content is set
        // here rather than in onCreateView.
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.logout_bottom_sheet_fragment, null);
        yes = contentView.findViewById(R.id.yes);
        cancel = contentView.findViewById(R.id.no);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Compared case-insensitively, so "Facebook" or "GMAIL" also match; any other
                // value only clears the login flag.
                String loginType = Preferences.getLoginType(getActivity(),"LoginType");
                if (loginType.equalsIgnoreCase("facebook")){

                    LoginManager.getInstance().logOut();
                    Preferences.saveBoolean(getActivity(),"is_login",false);
                }
                else if (loginType.equalsIgnoreCase("gmail")){
                    signOut();
                    Preferences.saveBoolean(getActivity(),"is_login",false);
                }
                else {
                    Preferences.saveBoolean(getActivity(),"is_login",false);
                }
                try {
                    // Overwrites the stored profile with an empty ProfileData rather than removing
                    // it; a write failure is only printed and the logout goes on.
                    Preferences.writeProfile(getActivity(), "profileData",new ProfileData());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(getActivity(), LoginSignUp.class);
                startActivity(intent);
                // Finishing the hosting activity keeps the back button from returning to the
                // logged-in screen.
                getActivity().finish();
            }
        });

        dialog.setContentView(contentView);

    }
   private void signOut() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
// A fresh client just for this sign-out; the sign-out call itself waits for onConnected.
mGoogleApiClient = new GoogleApiClient
                .Builder(getActivity())
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
       mGoogleApiClient.connect();
       // The sign-out request is issued only from onConnected, and only once the client reports it
       // is connected.
       mGoogleApiClient.registerConnectionCallbacks(
               new GoogleApiClient.ConnectionCallbacks() {

                   @Override
                   public void onConnected(Bundle bundle) {
                       if (mGoogleApiClient.isConnected()) {
                           Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                                   new ResultCallback<Status>() {
                                       @Override
                                       public void onResult(Status status) {
                                           // Only success is logged; a failed Google sign-out
                                           // leaves no trace, while the local flag and profile are
                                           // already cleared.
                                           if (status.isSuccess()) {
                                               Log.d("MainAct", "Google User Logged out");
                                           }
                                       }
                                   });
                       }
                   }

                   @Override
                   public void onConnectionSuspended(int i) {
                       Log.d("MAin", "Google API Client Connection Suspended");
                   }
               }
       );
    }


}
