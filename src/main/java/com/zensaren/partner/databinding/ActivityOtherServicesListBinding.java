/*
 * Gives typed access to a layout whose only bound child is one RecyclerView inside a LinearLayout
 * root. Both inflate overloads build the layout and pass its root to bind, which finds that
 * RecyclerView by id and returns it with the root in one instance.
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

public final class ActivityOtherServicesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerVendorServicelist;

  private ActivityOtherServicesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerVendorServicelist) {
    this.rootView = rootView;
    this.recyclerVendorServicelist = recyclerVendorServicelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; when attachToParent is true, addView below
    // needs it non-null.
    View root = inflater.inflate(R.layout.activity_other_services_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherServicesListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycler_vendor_servicelist;
      RecyclerView recyclerVendorServicelist = rootView.findViewById(id);
      if (recyclerVendorServicelist == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityOtherServicesListBinding((LinearLayout) rootView,
          recyclerVendorServicelist);
    }
    // With a single lookup, a break here always means recycler_vendor_servicelist was absent, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
