package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

/**
 * A view binding class for the layout resource {@code R.layout.selected_images_cell}.
 */
@SuppressWarnings("javadoc")
public final class SelectedImagesCellBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * An {@link ImageView} property view binding field bound to a view with
   * the resource ID {@code R.id.icon}.
   */
  @NonNull
  public final ImageView icon;

  /**
   * An {@link ImageView} property view binding field bound to a view with
   * the resource ID {@code R.id.imgClose}.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * Only reached from bind, with both image views found.
   */
  private SelectedImagesCellBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedImagesCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedImagesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. With attachToParent true the parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.selected_images_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedImagesCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon is checked before imgClose, so if both are absent only icon is reported.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new SelectedImagesCellBinding((FrameLayout) rootView, icon, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null image view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
