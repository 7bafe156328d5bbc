/*
 * Binds the review screen layout, whose ConstraintLayout root holds a single RecyclerView found by
 * id. inflate creates the view tree from the layout resource and calls bind, which either returns
 * a binding holding both views or throws naming the missing id.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class ActivityReviewAndCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reviewRecycler;

  private ActivityReviewAndCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reviewRecycler) {
    this.rootView = rootView;
    this.reviewRecycler = reviewRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewAndCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewAndCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches on the next lines only on request; attachToParent true with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_review_and_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewAndCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.reviewRecycler;
      RecyclerView reviewRecycler = rootView.findViewById(id);
      if (reviewRecycler == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout for this cast to succeed; a recycler found
      // anywhere below the root is accepted.
      return new ActivityReviewAndCommentBinding((ConstraintLayout) rootView, reviewRecycler);
    }
    // Example message: "Missing required view with ID: com.zensaren.partner:id/reviewRecycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
