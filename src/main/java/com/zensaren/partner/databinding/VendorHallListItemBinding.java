/*
 * Binds the views of the vendor hall list item layout, whose root is a CardView, to typed fields
 * so callers skip repeated lookups. Callers either inflate the layout through inflate, which then
 * calls bind, or pass an already inflated root to bind directly. bind looks up each required ID
 * under the root and throws a NullPointerException naming the first ID it cannot find, so a
 * returned binding has all of its fields set. An instance only holds these references and keeps no
 * other state.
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

public final class VendorHallListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageDeleteHall;

  @NonNull
  public final ImageView imageEditHall;

  @NonNull
  public final ImageView imgDis;

  @NonNull
  public final ImageView imgGuest;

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
  public final TextView tvGuest;

  @NonNull
  public final TextView tvHallDiscountPrice;

  @NonNull
  public final TextView tvHallPrice;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView vendorHallCapacity;

  @NonNull
  public final ImageView vendorHallImg;

  @NonNull
  public final TextView vendorHallLocation;

  @NonNull
  public final TextView vendorHallName;

  /**
   * Private so that instances come only from bind, after every required view was found.
   */
  private VendorHallListItemBinding(@NonNull CardView rootView, @NonNull ImageView imageDeleteHall,
      @NonNull ImageView imageEditHall, @NonNull ImageView imgDis, @NonNull ImageView imgGuest,
      @NonNull ImageView imgLocation, @NonNull ImageView imgPrice,
      @NonNull LinearLayout linearPrice, @NonNull LinearLayout llDeleteHall,
      @NonNull LinearLayout llEditHall, @NonNull LinearLayout llReview,
      @NonNull LinearLayout mainLayout, @NonNull TextView myImageViewText,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingNumber, @NonNull TextView tvGuest,
      @NonNull TextView tvHallDiscountPrice, @NonNull TextView tvHallPrice,
      @NonNull TextView tvLocation, @NonNull TextView tvPrice,
      @NonNull TextView vendorHallCapacity, @NonNull ImageView vendorHallImg,
      @NonNull TextView vendorHallLocation, @NonNull TextView vendorHallName) {
    this.rootView = rootView;
    this.imageDeleteHall = imageDeleteHall;
    this.imageEditHall = imageEditHall;
    this.imgDis = imgDis;
    this.imgGuest = imgGuest;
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
    this.tvGuest = tvGuest;
    this.tvHallDiscountPrice = tvHallDiscountPrice;
    this.tvHallPrice = tvHallPrice;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.vendorHallCapacity = vendorHallCapacity;
    this.vendorHallImg = vendorHallImg;
    this.vendorHallLocation = vendorHallLocation;
    this.vendorHallName = vendorHallName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorHallListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorHallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the item's own root, and bind needs that root; the item is
    // added to the parent by hand below.
    View root = inflater.inflate(R.layout.vendor_hall_list_item, parent, false);
    // A true flag needs a non-null parent, since the call goes straight to parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorHallListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed, for the message
    // below.
    int id;
    // Labeled block: break missingId skips the constructor call and falls through to the
    // exception, so reaching the return means every lookup succeeded.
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

      id = R.id.imgGuest;
      ImageView imgGuest = rootView.findViewById(id);
      if (imgGuest == null) {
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

      id = R.id.tvGuest;
      TextView tvGuest = rootView.findViewById(id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tvHallDiscountPrice;
      TextView tvHallDiscountPrice = rootView.findViewById(id);
      if (tvHallDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvHallPrice;
      TextView tvHallPrice = rootView.findViewById(id);
      if (tvHallPrice == null) {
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

      id = R.id.vendor_hall_capacity;
      TextView vendorHallCapacity = rootView.findViewById(id);
      if (vendorHallCapacity == null) {
        break missingId;
      }

      id = R.id.vendor_hall_img;
      ImageView vendorHallImg = rootView.findViewById(id);
      if (vendorHallImg == null) {
        break missingId;
      }

      id = R.id.vendor_hall_location;
      TextView vendorHallLocation = rootView.findViewById(id);
      if (vendorHallLocation == null) {
        break missingId;
      }

      id = R.id.vendor_hallName;
      TextView vendorHallName = rootView.findViewById(id);
      if (vendorHallName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CardView; a layout with another root type throws
      // ClassCastException here even when every child was found.
      return new VendorHallListItemBinding((CardView) rootView, imageDeleteHall, imageEditHall,
          imgDis, imgGuest, imgLocation, imgPrice, linearPrice, llDeleteHall, llEditHall,
          llReview, mainLayout, myImageViewText, ratingBar, ratingNumber, tvGuest,
          tvHallDiscountPrice, tvHallPrice, tvLocation, tvPrice, vendorHallCapacity, vendorHallImg,
          vendorHallLocation, vendorHallName);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "com.zensaren.partner:id/tvPrice", which is clearer in the exception than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a half-filled binding; for example, a layout without tvPrice
    // fails with a message naming that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
