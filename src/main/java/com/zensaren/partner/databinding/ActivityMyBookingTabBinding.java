/*
 * Binds the activity_my_booking_tab layout, a LinearLayout root holding a TabLayout and a
 * ViewPager, to typed fields. inflate creates the tree and hands it to bind, which finds the tab
 * layout first and the pager second and throws naming the first one that is absent. The binding
 * only holds references; it does not link the tabs to the pager itself.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zensaren.partner.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyBookingTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutMyBooking;

  @NonNull
  public final ViewPager viewPagerMybooking;

  private ActivityMyBookingTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutMyBooking, @NonNull ViewPager viewPagerMybooking) {
    this.rootView = rootView;
    this.tabLayoutMyBooking = tabLayoutMyBooking;
    this.viewPagerMybooking = viewPagerMybooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBookingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBookingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call. The method attaches the root itself, so the
    // binding wraps the root, not parent.
    View root = inflater.inflate(R.layout.activity_my_booking_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBookingTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tabLayoutMyBooking;
      TabLayout tabLayoutMyBooking = rootView.findViewById(id);
      if (tabLayoutMyBooking == null) {
        break missingId;
      }

      id = R.id.viewPagerMybooking;
      ViewPager viewPagerMybooking = rootView.findViewById(id);
      if (viewPagerMybooking == null) {
        break missingId;
      }

      return new ActivityMyBookingTabBinding((LinearLayout) rootView, tabLayoutMyBooking,
          viewPagerMybooking);
    }
    // For example, with the pager missing, id ends as R.id.viewPagerMybooking, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
