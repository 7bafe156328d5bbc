/*
 * Gives typed access to a back image, a hidden_cancel_layout LinearLayout and a RecyclerView in
 * the activity_booking_history_actvity layout, whose root is a LinearLayout. inflate builds the
 * tree and passes it to bind, which finds the three children by id in order and either returns the
 * binding or throws naming the first missing id.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class ActivityBookingHistoryActvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout hiddenCancelLayout;

  @NonNull
  public final RecyclerView recyclerVBookedhall;

  private ActivityBookingHistoryActvityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout hiddenCancelLayout,
      @NonNull RecyclerView recyclerVBookedhall) {
    this.rootView = rootView;
    this.back = back;
    this.hiddenCancelLayout = hiddenCancelLayout;
    this.recyclerVBookedhall = recyclerVBookedhall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingHistoryActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingHistoryActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; attaching is done below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_booking_history_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingHistoryActvityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // If back is present but this view is not, id stays R.id.hidden_cancel_layout and
      // recycler_v_bookedhall is never looked up.
      id = R.id.hidden_cancel_layout;
      LinearLayout hiddenCancelLayout = rootView.findViewById(id);
      if (hiddenCancelLayout == null) {
        break missingId;
      }

      id = R.id.recycler_v_bookedhall;
      RecyclerView recyclerVBookedhall = rootView.findViewById(id);
      if (recyclerVBookedhall == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check, so a wrong root type shows only after all
      // three children were found.
      return new ActivityBookingHistoryActvityBinding((LinearLayout) rootView, back,
          hiddenCancelLayout, recyclerVBookedhall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
