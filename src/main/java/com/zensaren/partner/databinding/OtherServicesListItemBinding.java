/*
 * Holds typed references to the twenty child views of the other_services_list_item layout, whose
 * root is a CardView. Callers either inflate the layout through one of the inflate methods or pass
 * an already inflated view to bind. Both paths end in bind, which resolves every child by id and
 * hands the views to the private constructor. A child that cannot be found stops construction with
 * an exception naming its resource. Every field is final and set once, so a binding never points
 * at other views; binding a different view means calling bind again.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

/**
 * The constructor is private, so instances come only from the static factories, and each one
 * carries a full set of non-null views.
 */
public final class OtherServicesListItemBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot with its concrete CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageDeleteHall;

  @NonNull
  public final ImageView imageEditHall;

  @NonNull
  public final ImageView imgDis;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final LinearLayout llDeleteHall;

  @NonNull
  public final LinearLayout llEditHall;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView myImageViewText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingNumber;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSerDiscountPrice;

  @NonNull
  public final TextView tvSerPrice;

  @NonNull
  public final ImageView vendorHallImg;

  @NonNull
  public final TextView vendorHallName;

  @NonNull
  public final TextView vendorServiceLocation;

  /**
   * Only stores references. All checking happens in bind before this is called, so every argument
   * is already known to be non-null here.
   */
  private OtherServicesListItemBinding(@NonNull CardView rootView, @NonNull ImageView imageDeleteHall,
      @NonNull ImageView imageEditHall, @NonNull ImageView imgDis, @NonNull ImageView imgLocation,
      @NonNull ImageView imgPrice, @NonNull LinearLayout linearPrice,
      @NonNull LinearLayout llDeleteHall, @NonNull LinearLayout llEditHall,
      @NonNull LinearLayout llReview, @NonNull LinearLayout mainLayout,
      @NonNull TextView myImageViewText, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingNumber, @NonNull TextView tvLocation, @NonNull TextView tvPrice,
      @NonNull TextView tvSerDiscountPrice, @NonNull TextView tvSerPrice,
      @NonNull ImageView vendorHallImg, @NonNull TextView vendorHallName,
      @NonNull TextView vendorServiceLocation) {
    this.rootView = rootView;
    this.imageDeleteHall = imageDeleteHall;
    this.imageEditHall = imageEditHall;
    this.imgDis = imgDis;
    this.imgLocation = imgLocation;
    this.imgPrice = imgPrice;
    this.linearPrice = linearPrice;
    this.llDeleteHall = llDeleteHall;
    this.llEditHall = llEditHall;
    this.llReview = llReview;
    this.mainLayout = mainLayout;
    this.myImageViewText = myImageViewText;
    this.ratingBar = ratingBar;
    this.ratingNumber = ratingNumber;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvSerDiscountPrice = tvSerDiscountPrice;
    this.tvSerPrice = tvSerPrice;
    this.vendorHallImg = vendorHallImg;
    this.vendorHallName = vendorHallName;
    this.vendorServiceLocation = vendorServiceLocation;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card methods without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The root's layout_* attributes then get no
   * LayoutParams from a parent, and attaching is left to the caller.
   */
  @NonNull
  public static OtherServicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build LayoutParams for the root. inflate is always told not to attach,
   * and attaching, if asked for, happens separately through addView. A true attachToParent with a
   * null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static OtherServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_services_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field order with findViewById, which searches rootView and its
   * descendants. The first lookup that returns null leaves the labeled block, so only that id is
   * reported. For example, if both tvPrice and vendorHallImg were absent, the exception would name
   * tvPrice, because tvPrice is checked first.
   */
  @NonNull
  public static OtherServicesListItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // break missingId jumps straight to the error code after this block. A complete set of lookups
    // returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.image_delete_hall;
      ImageView imageDeleteHall = rootView.findViewById(id);
      if (imageDeleteHall == null) {
        break missingId;
      }

      id = R.id.image_edit_hall;
      ImageView imageEditHall = rootView.findViewById(id);
      if (imageEditHall == null) {
        break missingId;
      }

      id = R.id.imgDis;
      ImageView imgDis = rootView.findViewById(id);
      if (imgDis == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgPrice;
      ImageView imgPrice = rootView.findViewById(id);
      if (imgPrice == null) {
        break missingId;
      }

      id = R.id.linearPrice;
      LinearLayout linearPrice = rootView.findViewById(id);
      if (linearPrice == null) {
        break missingId;
      }

      id = R.id.ll_delete_hall;
      LinearLayout llDeleteHall = rootView.findViewById(id);
      if (llDeleteHall == null) {
        break missingId;
      }

      id = R.id.ll_edit_hall;
      LinearLayout llEditHall = rootView.findViewById(id);
      if (llEditHall == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = rootView.findViewById(id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.myImageViewText;
      TextView myImageViewText = rootView.findViewById(id);
      if (myImageViewText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_number;
      TextView ratingNumber = rootView.findViewById(id);
      if (ratingNumber == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSerDiscountPrice;
      TextView tvSerDiscountPrice = rootView.findViewById(id);
      if (tvSerDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvSerPrice;
      TextView tvSerPrice = rootView.findViewById(id);
      if (tvSerPrice == null) {
        break missingId;
      }

      id = R.id.vendor_hall_img;
      ImageView vendorHallImg = rootView.findViewById(id);
      if (vendorHallImg == null) {
        break missingId;
      }

      id = R.id.vendor_hallName;
      TextView vendorHallName = rootView.findViewById(id);
      if (vendorHallName == null) {
        break missingId;
      }

      id = R.id.vendorServiceLocation;
      TextView vendorServiceLocation = rootView.findViewById(id);
      if (vendorServiceLocation == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. Any other root type throws a
      // ClassCastException here, after all twenty children were found.
      return new OtherServicesListItemBinding((CardView) rootView, imageDeleteHall, imageEditHall,
          imgDis, imgLocation, imgPrice, linearPrice, llDeleteHall, llEditHall, llReview,
          mainLayout, myImageViewText, ratingBar, ratingNumber, tvLocation, tvPrice,
          tvSerDiscountPrice, tvSerPrice, vendorHallImg, vendorHallName, vendorServiceLocation);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, for
    // example a name ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps the @NonNull contract of bind for
    // every value it returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
