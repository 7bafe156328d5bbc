/*
 * Gives typed access to the views of the activity_otp_verify layout: a ConstraintLayout root with
 * two Buttons, an ImageView, an OtpView and four TextViews. Each inflate overload builds the
 * layout and hands its root to bind. bind looks up all eight children by id in field order and
 * stores them in one instance. If any child is absent it throws instead, naming the first one
 * missing.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;
import com.mukesh.OtpView;

public final class ActivityOtpVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ImageView imgOtp;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView txtOtpVerifyText;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtotpDesc;

  @NonNull
  public final TextView txtotpMobile;

  /**
   * Private, so instances come only from bind, which passes the views in the order it found them.
   */
  private ActivityOtpVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnResend,
      @NonNull Button btnVerify, @NonNull ImageView imgOtp, @NonNull OtpView otpView,
      @NonNull TextView txtOtpVerifyText, @NonNull TextView txtTimer, @NonNull TextView txtotpDesc,
      @NonNull TextView txtotpMobile) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.btnVerify = btnVerify;
    this.imgOtp = imgOtp;
    this.otpView = otpView;
    this.txtOtpVerifyText = txtOtpVerifyText;
    this.txtTimer = txtTimer;
    this.txtotpDesc = txtotpDesc;
    this.txtotpMobile = txtotpMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching happens below only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnResend;
      Button btnResend = rootView.findViewById(id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.imgOtp;
      ImageView imgOtp = rootView.findViewById(id);
      if (imgOtp == null) {
        break missingId;
      }

      id = R.id.otp_view;
      // findViewById is generic, so this assignment casts the found view to OtpView; a view of
      // another class under otp_view throws ClassCastException here rather than returning null.
      OtpView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.txtOtpVerifyText;
      TextView txtOtpVerifyText = rootView.findViewById(id);
      if (txtOtpVerifyText == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = rootView.findViewById(id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtotpDesc;
      TextView txtotpDesc = rootView.findViewById(id);
      if (txtotpDesc == null) {
        break missingId;
      }

      id = R.id.txtotpMobile;
      TextView txtotpMobile = rootView.findViewById(id);
      if (txtotpMobile == null) {
        break missingId;
      }

      // Every lookup passed; the root itself must be a ConstraintLayout for this cast to succeed.
      return new ActivityOtpVerifyBinding((ConstraintLayout) rootView, btnResend, btnVerify, imgOtp,
          otpView, txtOtpVerifyText, txtTimer, txtotpDesc, txtotpMobile);
    }
    // id is the first id whose lookup returned null: if txtTimer and txtotpDesc are both absent,
    // the message names txtTimer, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
