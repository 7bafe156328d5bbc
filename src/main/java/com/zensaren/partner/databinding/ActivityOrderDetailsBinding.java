/*
 * Gives typed access to the views of the activity_order_details layout: a LinearLayout root with
 * two Buttons, a LinearLayout, a RecyclerView and thirteen TextViews. Both inflate overloads
 * create the layout and pass its root to bind. bind resolves all seventeen child views by id
 * before building a single instance, so a caller gets either every reference or an exception. The
 * fields are final and set once in the constructor, so an instance keeps pointing at the same
 * views for the life of that root; a fresh inflate gives a fresh instance.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAcceptOrder;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final TextView costomerCont;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final LinearLayout llBtnAccCancel;

  @NonNull
  public final RecyclerView recyclerHistoryList;

  @NonNull
  public final TextView tvCancelBy;

  @NonNull
  public final TextView tvConvenienceAmount;

  @NonNull
  public final TextView tvDeliveryCharge;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvmrpTotal;

  @NonNull
  public final TextView tvpaymentMode;

  /**
   * Arguments arrive in the order bind looks them up and are stored unchanged; the constructor is
   * private, so bind is the only way to get an instance.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAcceptOrder, @NonNull Button btnCancelOrder,
      @NonNull TextView costomerCont, @NonNull TextView customerAddress,
      @NonNull TextView customerName, @NonNull LinearLayout llBtnAccCancel,
      @NonNull RecyclerView recyclerHistoryList, @NonNull TextView tvCancelBy,
      @NonNull TextView tvConvenienceAmount, @NonNull TextView tvDeliveryCharge,
      @NonNull TextView tvDiscount, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderId,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalAmount, @NonNull TextView tvmrpTotal,
      @NonNull TextView tvpaymentMode) {
    this.rootView = rootView;
    this.btnAcceptOrder = btnAcceptOrder;
    this.btnCancelOrder = btnCancelOrder;
    this.costomerCont = costomerCont;
    this.customerAddress = customerAddress;
    this.customerName = customerName;
    this.llBtnAccCancel = llBtnAccCancel;
    this.recyclerHistoryList = recyclerHistoryList;
    this.tvCancelBy = tvCancelBy;
    this.tvConvenienceAmount = tvConvenienceAmount;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDiscount = tvDiscount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
    this.tvTotalAmount = tvTotalAmount;
    this.tvmrpTotal = tvmrpTotal;
    this.tvpaymentMode = tvpaymentMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, typed as LinearLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is built without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the check below, which
    // calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw before anything is returned, even when the root was already
    // added to parent above.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing view is reported: if tvDiscount and
      // tvStatus are both absent, the message names tvDiscount because its check comes first.
      id = R.id.btnAcceptOrder;
      Button btnAcceptOrder = rootView.findViewById(id);
      if (btnAcceptOrder == null) {
        break missingId;
      }

      id = R.id.btnCancelOrder;
      Button btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.costomerCont;
      TextView costomerCont = rootView.findViewById(id);
      if (costomerCont == null) {
        break missingId;
      }

      id = R.id.customerAddress;
      TextView customerAddress = rootView.findViewById(id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.llBtnAccCancel;
      LinearLayout llBtnAccCancel = rootView.findViewById(id);
      if (llBtnAccCancel == null) {
        break missingId;
      }

      // The layout id uses underscores, as recycler_history_list here, while the field keeps its
      // camel-cased name; renaming the id in the layout means changing this reference too.
      id = R.id.recycler_history_list;
      RecyclerView recyclerHistoryList = rootView.findViewById(id);
      if (recyclerHistoryList == null) {
        break missingId;
      }

      id = R.id.tvCancelBy;
      TextView tvCancelBy = rootView.findViewById(id);
      if (tvCancelBy == null) {
        break missingId;
      }

      id = R.id.tvConvenienceAmount;
      TextView tvConvenienceAmount = rootView.findViewById(id);
      if (tvConvenienceAmount == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharge;
      TextView tvDeliveryCharge = rootView.findViewById(id);
      if (tvDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvmrpTotal;
      TextView tvmrpTotal = rootView.findViewById(id);
      if (tvmrpTotal == null) {
        break missingId;
      }

      id = R.id.tvpayment_mode;
      TextView tvpaymentMode = rootView.findViewById(id);
      if (tvpaymentMode == null) {
        break missingId;
      }

      // Every lookup above succeeded, so each argument is non-null; the root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, btnAcceptOrder,
          btnCancelOrder, costomerCont, customerAddress, customerName, llBtnAccCancel,
          recyclerHistoryList, tvCancelBy, tvConvenienceAmount, tvDeliveryCharge, tvDiscount,
          tvOrderDate, tvOrderId, tvStatus, tvTotalAmount, tvmrpTotal, tvpaymentMode);
    }
    // id still holds the value that failed, and getResourceName turns it into a package:type/entry
    // name, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
