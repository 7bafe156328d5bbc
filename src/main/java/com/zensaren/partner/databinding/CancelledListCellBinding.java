/*
 * Binds one cancelled_list_cell row, a CardView with seven TextViews for address, date, date
 * number, price, status, year and tvhotalName, to typed fields. inflate builds the layout and
 * passes its root to bind, while bind alone can wrap an existing row view. bind looks up the seven
 * ids in order and returns a binding only when every one is present. This makes each public field
 * non-null, and the object holds no state beyond these final references.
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

public final class CancelledListCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvhotalName;

  private CancelledListCellBinding(@NonNull CardView rootView, @NonNull TextView tvAddress,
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
  public static CancelledListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent; the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelledListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView itself, so bind gets the view it
    // expects to cast.
    View root = inflater.inflate(R.layout.cancelled_list_cell, parent, false);
    // Attachment is done separately here, so a null parent with attachToParent true reaches
    // addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelledListCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAddress;
      // findViewById searches the whole subtree under rootView, so each text may sit at any depth
      // inside the card.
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

      // The cast requires the row's root to be a CardView; binding another kind of view fails with
      // ClassCastException even if all seven texts exist.
      return new CancelledListCellBinding((CardView) rootView, tvAddress, tvDate, tvDateNumber,
          tvPrice, tvStatus, tvYear, tvhotalName);
    }
    // For example, if tvStatus and tvYear are both missing, the checks stop at tvStatus and that
    // name alone appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
