/*
 * Gives typed access to the linearNoDataFound layout and the recyclerEnquiry list of the
 * activity_enquiry layout, whose root is a LinearLayout. Either inflate creates the tree and
 * passes it to bind, or bind is used on an existing tree; bind returns only when both children are
 * found.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class ActivityEnquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNoDataFound;

  @NonNull
  public final RecyclerView recyclerEnquiry;

  private ActivityEnquiryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNoDataFound, @NonNull RecyclerView recyclerEnquiry) {
    this.rootView = rootView;
    this.linearNoDataFound = linearNoDataFound;
    this.recyclerEnquiry = recyclerEnquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters for the root come from parent when one is given; with the single-argument
    // inflate, parent is null and no attaching takes place.
    View root = inflater.inflate(R.layout.activity_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearNoDataFound;
      LinearLayout linearNoDataFound = rootView.findViewById(id);
      if (linearNoDataFound == null) {
        break missingId;
      }

      // Checked second, so when both views are absent the message names linearNoDataFound only.
      id = R.id.recyclerEnquiry;
      RecyclerView recyclerEnquiry = rootView.findViewById(id);
      if (recyclerEnquiry == null) {
        break missingId;
      }

      return new ActivityEnquiryBinding((LinearLayout) rootView, linearNoDataFound, recyclerEnquiry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
