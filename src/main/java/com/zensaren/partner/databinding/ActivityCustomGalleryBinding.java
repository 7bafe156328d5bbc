/*
 * Gives typed access to a nested grid binding and a select button within the
 * activity_custom_gallery_ layout, whose root is a RelativeLayout. bind finds the
 * galleryImagesGridView view and wraps it with GridviewLayoutBinding.bind before it looks for
 * selectImagesBtn, then builds the binding; a missing id ends in an exception naming it.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class ActivityCustomGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridviewLayoutBinding galleryImagesGridView;

  @NonNull
  public final Button selectImagesBtn;

  private ActivityCustomGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull GridviewLayoutBinding galleryImagesGridView, @NonNull Button selectImagesBtn) {
    this.rootView = rootView;
    this.galleryImagesGridView = galleryImagesGridView;
    this.selectImagesBtn = selectImagesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_gallery_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.galleryImagesGridView;
      View galleryImagesGridView = rootView.findViewById(id);
      if (galleryImagesGridView == null) {
        break missingId;
      }
      // This nested bind runs before selectImagesBtn is checked, so an exception from it surfaces
      // even when the button is also missing, and the button's absence is then never reported.
      GridviewLayoutBinding binding_galleryImagesGridView = GridviewLayoutBinding.bind(galleryImagesGridView);

      id = R.id.selectImagesBtn;
      Button selectImagesBtn = rootView.findViewById(id);
      if (selectImagesBtn == null) {
        break missingId;
      }

      // The nested binding, not the found view, is stored, and the cast requires a RelativeLayout
      // root.
      return new ActivityCustomGalleryBinding((RelativeLayout) rootView, binding_galleryImagesGridView,
          selectImagesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
