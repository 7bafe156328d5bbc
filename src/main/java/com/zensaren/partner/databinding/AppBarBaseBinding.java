/*
 * Binds the base app bar layout, whose root is a CoordinatorLayout, to typed fields for its app
 * bar, toolbar, image views, notification badge and footer. inflate builds the tree, and bind
 * fills thirteen fields. Twelve come from looking up ids in order and throwing at the first one
 * absent, and cordinatorLayout comes from casting the root itself. A returned instance therefore
 * has every field set, and rootView and cordinatorLayout refer to the same view.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addMore;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView, so getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FrameLayout frameLayoutNoti;

  @NonNull
  public final ImageView imgAddMore;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMenuLeft;

  @NonNull
  public final ImageView logoMiddle;

  @NonNull
  public final TextView notiBadge;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments map to fields by position. Several ImageView arguments sit side by side, so swapping
   * two would compile but bind the wrong image.
   */
  private AppBarBaseBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout addMore,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout cordinatorLayout,
      @NonNull RelativeLayout footer, @NonNull TextView footerText,
      @NonNull FrameLayout frameLayoutNoti, @NonNull ImageView imgAddMore,
      @NonNull ImageView imgBack, @NonNull ImageView imgMenuLeft, @NonNull ImageView logoMiddle,
      @NonNull TextView notiBadge, @NonNull ImageView notification, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.appbar = appbar;
    this.cordinatorLayout = cordinatorLayout;
    this.footer = footer;
    this.footerText = footerText;
    this.frameLayoutNoti = frameLayoutNoti;
    this.imgAddMore = imgAddMore;
    this.imgBack = imgBack;
    this.imgMenuLeft = imgMenuLeft;
    this.logoMiddle = logoMiddle;
    this.notiBadge = notiBadge;
    this.notification = notification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's LayoutParams while the call still returns the root. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.addMore;
      LinearLayout addMore = rootView.findViewById(id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The root is itself the cordinatorLayout view, so it is cast rather than searched for and
      // needs no null check. A root of any other type throws ClassCastException here, before
      // footer and the later ids are checked.
      CoordinatorLayout cordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.footer;
      RelativeLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.frameLayoutNoti;
      FrameLayout frameLayoutNoti = rootView.findViewById(id);
      if (frameLayoutNoti == null) {
        break missingId;
      }

      id = R.id.imgAddMore;
      ImageView imgAddMore = rootView.findViewById(id);
      if (imgAddMore == null) {
        break missingId;
      }

      // img_back, img_menu_left, logo_middle, noti_badge and footer_text are snake_case ids bound
      // to camel-case fields, so the layout must keep these exact spellings.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_menu_left;
      ImageView imgMenuLeft = rootView.findViewById(id);
      if (imgMenuLeft == null) {
        break missingId;
      }

      id = R.id.logo_middle;
      ImageView logoMiddle = rootView.findViewById(id);
      if (logoMiddle == null) {
        break missingId;
      }

      id = R.id.noti_badge;
      TextView notiBadge = rootView.findViewById(id);
      if (notiBadge == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and it is the same object already held in
      // cordinatorLayout.
      return new AppBarBaseBinding((CoordinatorLayout) rootView, addMore, appbar, cordinatorLayout,
          footer, footerText, frameLayoutNoti, imgAddMore, imgBack, imgMenuLeft, logoMiddle,
          notiBadge, notification, toolbar);
    }
    // id still holds the constant of the view that failed, so for a missing toolbar the message
    // ends in com.zensaren.partner:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
