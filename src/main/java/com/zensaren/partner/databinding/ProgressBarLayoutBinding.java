/*
 * Binds the progress_bar_layout view tree: both inflate overloads pass the inflated root to bind,
 * which finds the spin_kit child and stores it together with the root, which is also kept as
 * linearlayout. A missing spin_kit makes bind throw rather than return a partial binding.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * A view binding class for the layout resource {@code R.layout.progress_bar_layout}.
 */
@SuppressWarnings("javadoc")
public final class ProgressBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An {@link RelativeLayout} property view binding field bound to the root view.
   */
  @NonNull
  public final RelativeLayout linearlayout;

  /**
   * An {@link SpinKitView} property view binding field bound to a view with
   * the resource ID {@code R.id.spin_kit}.
   */
  @NonNull
  public final SpinKitView spinKit;

  private ProgressBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearlayout, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so layout params come from it, but never attaches here; addView
    // below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarLayoutBinding bind(@NonNull View rootView) {
    // The cast requires the layout root to be a RelativeLayout; any other root type fails here
    // with ClassCastException before the ID lookup.
    RelativeLayout linearlayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      return new ProgressBarLayoutBinding((RelativeLayout) rootView, linearlayout, spinKit);
    }
    // Reached only through the break, so id still holds the ID that was not found, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
