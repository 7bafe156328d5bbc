/*
 * Wraps the cancelled_fragment layout, a LinearLayout root holding a second LinearLayout and a
 * RecyclerView, in typed fields. inflate builds the layout and hands its root to bind. bind checks
 * both child ids and returns a binding only when both are found; otherwise it throws with the name
 * of the missing id.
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

public final class CancelledFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hiddenCancelLayout;

  @NonNull
  public final RecyclerView rvlistsCancelled;

  private CancelledFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hiddenCancelLayout, @NonNull RecyclerView rvlistsCancelled) {
    this.rootView = rootView;
    this.hiddenCancelLayout = hiddenCancelLayout;
    this.rvlistsCancelled = rvlistsCancelled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own LinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.cancelled_fragment, parent, false);
    // When this is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelledFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids use snake case, hidden_cancel_layout and rvlists_cancelled, while the matching
      // fields are camel case.
      id = R.id.hidden_cancel_layout;
      LinearLayout hiddenCancelLayout = rootView.findViewById(id);
      if (hiddenCancelLayout == null) {
        break missingId;
      }

      id = R.id.rvlists_cancelled;
      RecyclerView rvlistsCancelled = rootView.findViewById(id);
      if (rvlistsCancelled == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new CancelledFragmentBinding((LinearLayout) rootView, hiddenCancelLayout,
          rvlistsCancelled);
    }
    // The message names whichever of the two ids failed first, checking the inner layout before
    // the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
