/*
 * Binds the pending_list_cell layout: a CardView root with seven TextViews. Both inflate overloads
 * end in bind, which resolves the views from tvAddress through tvhotalName in that order and
 * passes them to the private constructor. An id that findViewById cannot locate stops the lookup
 * and raises a NullPointerException carrying that id's resource name.
 */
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
 * The constructor is private, so instances come only from inflate or bind, and every field a
 * caller sees is non-null.
 */
public final class PendingListCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateNumber;

  /**
   * Resolved from R.id.tvPrice. Other layouts can use the same id name without clashing, because
   * the lookup covers only this root's subtree.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvhotalName;

  private PendingListCellBinding(@NonNull CardView rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvDateNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvYear, @NonNull TextView tvhotalName) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDateNumber = tvDateNumber;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvYear = tvYear;
    this.tvhotalName = tvhotalName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static PendingListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pending_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seven lookups in field order. If tvDate and tvYear were both absent, the message would
   * name tvDate, because it is reached first and the later lookups never run.
   */
  @NonNull
  public static PendingListCellBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateNumber;
      TextView tvDateNumber = rootView.findViewById(id);
      if (tvDateNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvhotalName;
      TextView tvhotalName = rootView.findViewById(id);
      if (tvhotalName == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException.
      return new PendingListCellBinding((CardView) rootView, tvAddress, tvDate, tvDateNumber,
          tvPrice, tvStatus, tvYear, tvhotalName);
    }
    // Converts the numeric id of the failed lookup into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
