/*
 * Binds the pending_fragment layout: a LinearLayout root containing another LinearLayout and a
 * RecyclerView. Construction always runs through bind, which finds hidden_pending_layout and then
 * rvlists_pending. The first one missing ends the lookup and is named in the thrown
 * NullPointerException.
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

public final class PendingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hiddenPendingLayout;

  @NonNull
  public final RecyclerView rvlistsPending;

  private PendingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hiddenPendingLayout, @NonNull RecyclerView rvlistsPending) {
    this.rootView = rootView;
    this.hiddenPendingLayout = hiddenPendingLayout;
    this.rvlistsPending = rvlistsPending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives a root sized by parent's LayoutParams.
    // addView below is the only place it gets attached.
    View root = inflater.inflate(R.layout.pending_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both lookups must succeed before the binding exists. If rvlists_pending is absent,
   * hidden_pending_layout has already been found, but nothing is returned.
   */
  @NonNull
  public static PendingFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.hidden_pending_layout;
      LinearLayout hiddenPendingLayout = rootView.findViewById(id);
      if (hiddenPendingLayout == null) {
        break missingId;
      }

      id = R.id.rvlists_pending;
      RecyclerView rvlistsPending = rootView.findViewById(id);
      if (rvlistsPending == null) {
        break missingId;
      }

      // This cast throws a ClassCastException unless the root is a LinearLayout.
      return new PendingFragmentBinding((LinearLayout) rootView, hiddenPendingLayout,
          rvlistsPending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
