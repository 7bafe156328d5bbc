/*
 * Binds the custom_header layout, a ConstraintLayout with one header TextView and four ImageViews
 * (img0, notifications, refresh and back), to typed fields. inflate builds the layout and hands
 * its root to bind, which can also wrap an existing header view. bind looks up the five ids in a
 * fixed order and returns a binding only when all are found, so every public field is non-null.
 * Otherwise it throws with the resource name of the first id that failed.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class CustomHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView imgNotifications;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView ivBack;

  private CustomHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
      @NonNull ImageView img0, @NonNull ImageView imgNotifications, @NonNull ImageView imgRefresh,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.img0 = img0;
    this.imgNotifications = imgNotifications;
    this.imgRefresh = imgRefresh;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates the header with no parent, so it is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root, not parent.
    View root = inflater.inflate(R.layout.custom_header, parent, false);
    // addView is called on parent, so a non-null parent is required when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The layout ids header_text, img_notifications and img_refresh are snake case, while the
      // matching fields are headerText, imgNotifications and imgRefresh.
      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img0;
      ImageView img0 = rootView.findViewById(id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img_notifications;
      ImageView imgNotifications = rootView.findViewById(id);
      if (imgNotifications == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = rootView.findViewById(id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new CustomHeaderBinding((ConstraintLayout) rootView, headerText, img0,
          imgNotifications, imgRefresh, ivBack);
    }
    // For example, if only ivBack is missing, the first four lookups succeed, id ends as
    // R.id.ivBack, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
