/*
 * Wraps the completed_fragment_layout layout, a LinearLayout root holding a second LinearLayout
 * and a RecyclerView, in typed fields. inflate creates the layout and passes its root to bind.
 * bind returns a binding only after both child lookups succeed, and otherwise throws with the
 * failing id's resource name.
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

public final class CompletedFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hiddenCompletedLayout;

  @NonNull
  public final RecyclerView rvlistsCompleted;

  private CompletedFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hiddenCompletedLayout, @NonNull RecyclerView rvlistsCompleted) {
    this.rootView = rootView;
    this.hiddenCompletedLayout = hiddenCompletedLayout;
    this.rvlistsCompleted = rvlistsCompleted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This builds the layout with no parent, so it is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the LinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.completed_fragment_layout, parent, false);
    // addView is called on parent here, so parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hidden_completed_layout;
      LinearLayout hiddenCompletedLayout = rootView.findViewById(id);
      if (hiddenCompletedLayout == null) {
        break missingId;
      }

      // The ids mix naming styles: hidden_completed_layout uses snake case and rvlistsCompleted
      // uses camel case. Both fields are camel case.
      id = R.id.rvlistsCompleted;
      RecyclerView rvlistsCompleted = rootView.findViewById(id);
      if (rvlistsCompleted == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CompletedFragmentLayoutBinding((LinearLayout) rootView, hiddenCompletedLayout,
          rvlistsCompleted);
    }
    // The inner layout is checked before the list, so if both are absent, only
    // hidden_completed_layout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
