/*
 * Gives typed access to the activity_product_rating_and_review layout, whose one bound child is a
 * RecyclerView under a LinearLayout root. Both inflate overloads end in bind, which finds that
 * RecyclerView by id and wraps it with the root.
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

public final class ActivityProductRatingAndReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reviewRecycler;

  private ActivityProductRatingAndReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reviewRecycler) {
    this.rootView = rootView;
    this.reviewRecycler = reviewRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductRatingAndReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductRatingAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true, addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_rating_and_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductRatingAndReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.reviewRecycler;
      RecyclerView reviewRecycler = rootView.findViewById(id);
      if (reviewRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityProductRatingAndReviewBinding((LinearLayout) rootView, reviewRecycler);
    }
    // Only one lookup exists, so reaching here always means the reviewRecycler id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
