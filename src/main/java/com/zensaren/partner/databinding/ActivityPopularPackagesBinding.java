/*
 * Gives typed access to the views of the activity_popular_packages layout: a RelativeLayout root
 * holding an ImageView, a LinearLayout, a PageIndicatorView, a ViewPager and a TextView. Inflating
 * goes through bind, which fetches the five children by id and builds one instance only when all
 * of them are found. Callers then reach the children through the public final fields and the root
 * through getRoot.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zensaren.partner.R;
import com.rd.PageIndicatorView;

public final class ActivityPopularPackagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout myToolBar;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager pagerPackages;

  @NonNull
  public final TextView topHeading;

  private ActivityPopularPackagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull LinearLayout myToolBar,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager pagerPackages,
      @NonNull TextView topHeading) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.myToolBar = myToolBar;
    this.pageIndicatorView = pageIndicatorView;
    this.pagerPackages = pagerPackages;
    this.topHeading = topHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the check below adds the root itself, so attachToParent
    // true requires a parent.
    View root = inflater.inflate(R.layout.activity_popular_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularPackagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      // myToolBar is looked up after backIcon, so a layout missing both reports backIcon.
      id = R.id.myToolBar;
      LinearLayout myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      // The generic lookup casts to PageIndicatorView on assignment, so a different view type
      // under this id fails with ClassCastException, not null.
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.pagerPackages;
      ViewPager pagerPackages = rootView.findViewById(id);
      if (pagerPackages == null) {
        break missingId;
      }

      id = R.id.topHeading;
      TextView topHeading = rootView.findViewById(id);
      if (topHeading == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout for this cast to succeed.
      return new ActivityPopularPackagesBinding((RelativeLayout) rootView, backIcon, myToolBar,
          pageIndicatorView, pagerPackages, topHeading);
    }
    // Only a break gets here; getResourceName maps the failing id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
