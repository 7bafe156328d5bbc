package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

/**
 * A view binding class for the layout resource {@code R.layout.row_reviews}.
 */
@SuppressWarnings("javadoc")
public final class RowReviewsBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  @NonNull
  private final CardView rootView;

  /**
   * An {@link TextView} property view binding field bound to a view with
   * the resource ID {@code R.id.tvComment}.
   */
  @NonNull
  public final TextView tvComment;

  /**
   * An {@link TextView} property view binding field bound to a view with
   * the resource ID {@code R.id.tvDate}.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * An {@link TextView} property view binding field bound to a view with
   * the resource ID {@code R.id.tvRating}.
   */
  @NonNull
  public final TextView tvRating;

  /**
   * An {@link TextView} property view binding field bound to a view with
   * the resource ID {@code R.id.tvUserName}.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, with all four text views found, so the fields are never null.
   */
  private RowReviewsBinding(@NonNull CardView rootView,
      @NonNull TextView tvComment, @NonNull TextView tvDate, @NonNull TextView tvRating,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvRating = tvRating;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the inflater does not attach. If requested, attaching is done once by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReviewsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Searches the root and its descendants in the order tvComment, tvDate, tvRating,
      // tvUserName, and stops at the first ID not found.
      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new RowReviewsBinding((CardView) rootView, tvComment, tvDate,
          tvRating, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
