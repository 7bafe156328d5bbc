/*
 * Gives typed access to the linearNoDataFound layout and the recycler_vendor_halllist list inside
 * the activity_added_hall_list layout, whose root is a LinearLayout. bind finds both by id under
 * any root it is given and throws on the first one absent; inflate builds the tree from the layout
 * and passes it to bind.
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

public final class ActivityAddedHallListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNoDataFound;

  @NonNull
  public final RecyclerView recyclerVendorHalllist;

  private ActivityAddedHallListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNoDataFound, @NonNull RecyclerView recyclerVendorHalllist) {
    this.rootView = rootView;
    this.linearNoDataFound = linearNoDataFound;
    this.recyclerVendorHalllist = recyclerVendorHalllist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddedHallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddedHallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_added_hall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddedHallListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearNoDataFound;
      LinearLayout linearNoDataFound = rootView.findViewById(id);
      if (linearNoDataFound == null) {
        break missingId;
      }

      // The id here uses underscores while the field is recyclerVendorHalllist; a missing view is
      // reported by this resource name, not by the field name.
      id = R.id.recycler_vendor_halllist;
      RecyclerView recyclerVendorHalllist = rootView.findViewById(id);
      if (recyclerVendorHalllist == null) {
        break missingId;
      }

      return new ActivityAddedHallListBinding((LinearLayout) rootView, linearNoDataFound,
          recyclerVendorHalllist);
    }
    // Builds the message from the id left by the break, for example the full name of
    // linearNoDataFound when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
