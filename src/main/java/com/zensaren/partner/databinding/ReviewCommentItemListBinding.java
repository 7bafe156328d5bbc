package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout resource {@code R.layout.review_comment_item_list}.
 */
@SuppressWarnings("javadoc")
public final class ReviewCommentItemListBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An {@link android.widget.RatingBar} property view binding field bound to a view with the
   * resource ID {@code R.id.ratingBar}.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * An {@link android.widget.TextView} property view binding field bound to a view with the
   * resource ID {@code R.id.txtCommentTime}.
   */
  @NonNull
  public final TextView txtCommentTime;

  /**
   * An {@link android.widget.TextView} property view binding field bound to a view with the
   * resource ID {@code R.id.txtUserComment}.
   */
  @NonNull
  public final TextView txtUserComment;

  /**
   * An {@link android.widget.TextView} property view binding field bound to a view with the
   * resource ID {@code R.id.txtUserName}.
   */
  @NonNull
  public final TextView txtUserName;

  /**
   * An {@link de.hdodenhof.circleimageview.CircleImageView} property view binding field bound to a
   * view with the resource ID {@code R.id.userPic}.
   */
  @NonNull
  public final CircleImageView userPic;

  /**
   * Instances come only from bind, after every lookup has succeeded, so all five view fields are
   * non-null.
   */
  private ReviewCommentItemListBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar ratingBar, @NonNull TextView txtCommentTime,
      @NonNull TextView txtUserComment, @NonNull TextView txtUserName,
      @NonNull CircleImageView userPic) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.txtCommentTime = txtCommentTime;
    this.txtUserComment = txtUserComment;
    this.txtUserName = txtUserName;
    this.userPic = userPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCommentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout attributes are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCommentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters, and addView below
    // attaches when asked. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.review_comment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCommentItemListBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, which after a break is the missing one.
    int id;
    missingId: {
      // Lookups run ratingBar, txtCommentTime, txtUserComment, txtUserName, userPic; only the
      // first missing one is reported.
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtCommentTime;
      TextView txtCommentTime = rootView.findViewById(id);
      if (txtCommentTime == null) {
        break missingId;
      }

      id = R.id.txtUserComment;
      TextView txtUserComment = rootView.findViewById(id);
      if (txtUserComment == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.userPic;
      CircleImageView userPic = rootView.findViewById(id);
      if (userPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ReviewCommentItemListBinding((LinearLayout) rootView, ratingBar, txtCommentTime,
          txtUserComment, txtUserName, userPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
