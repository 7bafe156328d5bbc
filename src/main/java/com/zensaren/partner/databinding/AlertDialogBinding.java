/*
 * Binds the alert dialog layout, which has a LinearLayout root, to its OK button and title text.
 * inflate builds the tree, and bind looks up both views and throws at the first one missing, so a
 * returned binding always holds both.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertOk;

  @NonNull
  public final TextView alertTitle;

  private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull Button alertOk,
      @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertOk = alertOk;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's LayoutParams, but the root is attached by hand below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.alertOk;
      Button alertOk = rootView.findViewById(id);
      if (alertOk == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other type throws ClassCastException here.
      return new AlertDialogBinding((LinearLayout) rootView, alertOk, alertTitle);
    }
    // Names the missing view, for example com.zensaren.partner:id/alertOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
