/*
 * Gives typed access to the views of the activity_notifications layout: a LinearLayout root
 * holding a FrameLayout, a RecyclerView and a TextView. Either inflate overload builds the layout
 * and passes the new root to bind. bind finds each child by id and returns one instance holding
 * them all, so callers never repeat the lookups. bind also works alone on a view inflated
 * elsewhere.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout nodata;

  @NonNull
  public final RecyclerView recyclerNotification;

  @NonNull
  public final TextView tvDesc;

  private ActivityNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout nodata, @NonNull RecyclerView recyclerNotification,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.nodata = nodata;
    this.recyclerNotification = recyclerNotification;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the check below adds the root by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.nodata;
      FrameLayout nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recyclerNotification;
      RecyclerView recyclerNotification = rootView.findViewById(id);
      if (recyclerNotification == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNotificationsBinding((LinearLayout) rootView, nodata,
          recyclerNotification, tvDesc);
    }
    // Only reached by a break, with id holding the first lookup that came back null;
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
