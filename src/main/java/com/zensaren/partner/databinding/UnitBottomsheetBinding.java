package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * A view binding class for the layout resource {@code R.layout.unit_bottomsheet}.
 */
@SuppressWarnings("javadoc")
public final class UnitBottomsheetBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An {@link RelativeLayout} property view binding field bound to the root view.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  /**
   * An {@link FlowLayout} property view binding field bound to a view with the
   * resource ID {@code R.id.flowLayout}.
   */
  @NonNull
  public final FlowLayout flowLayout;

  /**
   * An {@link TextView} property view binding field bound to a view with the
   * resource ID {@code R.id.gg}.
   */
  @NonNull
  public final TextView gg;

  /**
   * An {@link ImageView} property view binding field bound to a view with
   * the resource ID {@code R.id.imgClose}.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * bottomSheet and rootView are always the same RelativeLayout.
   */
  private UnitBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull FlowLayout flowLayout, @NonNull TextView gg,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.flowLayout = flowLayout;
    this.gg = gg;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the inflater never attaches. attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.unit_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitBottomsheetBinding bind(@NonNull View rootView) {
    // The root is bottomSheet itself. This cast throws ClassCastException if the root is not a
    // RelativeLayout, before any child lookup.
    RelativeLayout bottomSheet = (RelativeLayout) rootView;

    // Set before each lookup, so a break leaves the missing view's ID here.
    int id;
    missingId: {
      // Looked up in the order flowLayout, gg, imgClose; the first one not found ends the block.
      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.gg;
      TextView gg = rootView.findViewById(id);
      if (gg == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so only an imgClose inside this
      // layout is bound.
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      return new UnitBottomsheetBinding((RelativeLayout) rootView, bottomSheet, flowLayout, gg,
          imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
