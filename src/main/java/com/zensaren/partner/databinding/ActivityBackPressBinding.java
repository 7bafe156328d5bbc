/*
 * Gives typed access to a FrameLayout container and a nested header binding within the
 * activity_back_press layout, whose root is a ConstraintLayout. bind first checks the container,
 * then finds the header view and wraps it with CustomHeaderBinding.bind, so the linearLayout1
 * field holds that binding rather than the view itself.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class ActivityBackPressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomHeaderBinding linearLayout1;

  private ActivityBackPressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull CustomHeaderBinding linearLayout1) {
    this.rootView = rootView;
    this.container = container;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_back_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackPressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      // Looked up as a plain View because only its presence is checked here; its type is left to
      // CustomHeaderBinding.bind.
      View linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }
      // Runs only after the lookup succeeded; any exception it throws is not caught here and
      // leaves this method without a binding being built.
      CustomHeaderBinding binding_linearLayout1 = CustomHeaderBinding.bind(linearLayout1);

      return new ActivityBackPressBinding((ConstraintLayout) rootView, container,
          binding_linearLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
