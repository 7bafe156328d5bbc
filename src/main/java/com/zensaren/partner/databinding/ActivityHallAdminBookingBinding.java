/*
 * Wraps the views of the activity_hall_admin_booking layout in one object, so callers reach them
 * as typed public fields instead of repeated findViewById calls. Callers start from either inflate
 * overload, which inflates the layout and passes its root to bind, or they call bind directly on a
 * root they already hold. bind looks up all 29 child views by id in a fixed order. It throws as
 * soon as one id is not found, naming that id, and otherwise hands every view to the private
 * constructor. The resulting object keeps no other state, and its fields never change after
 * construction.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The ViewBinding contract is met by returning the LinearLayout root. One instance belongs to one
 * inflated view tree, so calling inflate again gives a separate tree and a separate binding.
 */
public final class ActivityHallAdminBookingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the root to that type before building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is non-null once bind returns, so callers can use it without a
   * null check for as long as they hold the binding.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button btnOnBoard;

  /**
   * Looked up under the id btnSelect_image. The field name is a camel-case form of that id, as are
   * etClosingTime, etDesc and etOpeningTime.
   */
  @NonNull
  public final ImageView btnSelectImage;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCapacity;

  @NonNull
  public final TextInputEditText etClosingTime;

  @NonNull
  public final TextInputEditText etDesc;

  @NonNull
  public final TextInputEditText etDetail;

  @NonNull
  public final TextInputEditText etDiscountPrice;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etHallName;

  @NonNull
  public final TextInputEditText etMetaDesc;

  @NonNull
  public final TextInputEditText etMetaTags;

  @NonNull
  public final TextInputEditText etMetaTitle;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etNonVegPrice;

  @NonNull
  public final TextInputEditText etOpeningTime;

  @NonNull
  public final TextInputEditText etPriceRs;

  @NonNull
  public final TextInputEditText etSizeSq;

  @NonNull
  public final TextInputEditText etSizeSquareFeet;

  @NonNull
  public final TextInputEditText etYoutubeUrl;

  @NonNull
  public final LinearLayout linearNonVeg;

  @NonNull
  public final RadioButton rdBoth;

  @NonNull
  public final RadioButton rdNonVeg;

  @NonNull
  public final RadioButton rdVeg;

  @NonNull
  public final RecyclerView recycleImageList;

  @NonNull
  public final RadioGroup rgFoodType;

  @NonNull
  public final Spinner spVenueType;

  @NonNull
  public final TextView topHeading;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed its null check.
   */
  private ActivityHallAdminBookingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull Button btnOnBoard, @NonNull ImageView btnSelectImage,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etCapacity,
      @NonNull TextInputEditText etClosingTime, @NonNull TextInputEditText etDesc,
      @NonNull TextInputEditText etDetail, @NonNull TextInputEditText etDiscountPrice,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etHallName,
      @NonNull TextInputEditText etMetaDesc, @NonNull TextInputEditText etMetaTags,
      @NonNull TextInputEditText etMetaTitle, @NonNull TextInputEditText etMobile,
      @NonNull TextInputEditText etNonVegPrice, @NonNull TextInputEditText etOpeningTime,
      @NonNull TextInputEditText etPriceRs, @NonNull TextInputEditText etSizeSq,
      @NonNull TextInputEditText etSizeSquareFeet, @NonNull TextInputEditText etYoutubeUrl,
      @NonNull LinearLayout linearNonVeg, @NonNull RadioButton rdBoth,
      @NonNull RadioButton rdNonVeg, @NonNull RadioButton rdVeg,
      @NonNull RecyclerView recycleImageList, @NonNull RadioGroup rgFoodType,
      @NonNull Spinner spVenueType, @NonNull TextView topHeading) {
    // These are plain reference assignments: the fields point at the very views inside the
    // inflated tree, so changes made through them show on screen.
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.btnOnBoard = btnOnBoard;
    this.btnSelectImage = btnSelectImage;
    this.etAddress = etAddress;
    this.etCapacity = etCapacity;
    this.etClosingTime = etClosingTime;
    this.etDesc = etDesc;
    this.etDetail = etDetail;
    this.etDiscountPrice = etDiscountPrice;
    this.etEmail = etEmail;
    this.etHallName = etHallName;
    this.etMetaDesc = etMetaDesc;
    this.etMetaTags = etMetaTags;
    this.etMetaTitle = etMetaTitle;
    this.etMobile = etMobile;
    this.etNonVegPrice = etNonVegPrice;
    this.etOpeningTime = etOpeningTime;
    this.etPriceRs = etPriceRs;
    this.etSizeSq = etSizeSq;
    this.etSizeSquareFeet = etSizeSquareFeet;
    this.etYoutubeUrl = etYoutubeUrl;
    this.linearNonVeg = linearNonVeg;
    this.rdBoth = rdBoth;
    this.rdNonVeg = rdNonVeg;
    this.rdVeg = rdVeg;
    this.recycleImageList = recycleImageList;
    this.rgFoodType = rgFoodType;
    this.spVenueType = spVenueType;
    this.topHeading = topHeading;
  }

  /**
   * Returns the narrower LinearLayout type rather than View, which Java allows for an overriding
   * method, so callers need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere until the caller places it, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityHallAdminBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root itself afterwards. The returned
   * binding therefore wraps the layout root rather than the parent, which LayoutInflater would
   * return when attaching. A non-null parent still lets the inflater build layout params suited to
   * that parent.
   */
  @NonNull
  public static ActivityHallAdminBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hall_admin_booking, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, checking each result before moving
   * on, and builds the binding only when all 29 lookups succeed. For example, if the layout lacks
   * btnOnBoard, backIcon is found, id becomes R.id.btnOnBoard, that lookup returns null, and the
   * block exits. The exception message then names btnOnBoard.
   */
  @NonNull
  public static ActivityHallAdminBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A labeled break leaves the block without returning, so control falls through to the throw
    // below. The return inside the block is reached only when no break fires.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id of the view that
      // was not found.
      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btnOnBoard;
      Button btnOnBoard = rootView.findViewById(id);
      if (btnOnBoard == null) {
        break missingId;
      }

      // This id uses an underscore form that differs from the field name. If the id is renamed in
      // the layout, this line and the field must change together.
      id = R.id.btnSelect_image;
      ImageView btnSelectImage = rootView.findViewById(id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCapacity;
      TextInputEditText etCapacity = rootView.findViewById(id);
      if (etCapacity == null) {
        break missingId;
      }

      id = R.id.et_closing_time;
      TextInputEditText etClosingTime = rootView.findViewById(id);
      if (etClosingTime == null) {
        break missingId;
      }

      id = R.id.et_desc;
      TextInputEditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etDetail;
      TextInputEditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.etDiscountPrice;
      TextInputEditText etDiscountPrice = rootView.findViewById(id);
      if (etDiscountPrice == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etHallName;
      TextInputEditText etHallName = rootView.findViewById(id);
      if (etHallName == null) {
        break missingId;
      }

      id = R.id.etMetaDesc;
      TextInputEditText etMetaDesc = rootView.findViewById(id);
      if (etMetaDesc == null) {
        break missingId;
      }

      id = R.id.etMetaTags;
      TextInputEditText etMetaTags = rootView.findViewById(id);
      if (etMetaTags == null) {
        break missingId;
      }

      id = R.id.etMetaTitle;
      TextInputEditText etMetaTitle = rootView.findViewById(id);
      if (etMetaTitle == null) {
        break missingId;
      }

      id = R.id.etMobile;
      TextInputEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etNonVegPrice;
      TextInputEditText etNonVegPrice = rootView.findViewById(id);
      if (etNonVegPrice == null) {
        break missingId;
      }

      id = R.id.et_opening_time;
      TextInputEditText etOpeningTime = rootView.findViewById(id);
      if (etOpeningTime == null) {
        break missingId;
      }

      id = R.id.etPriceRs;
      TextInputEditText etPriceRs = rootView.findViewById(id);
      if (etPriceRs == null) {
        break missingId;
      }

      id = R.id.etSizeSq;
      TextInputEditText etSizeSq = rootView.findViewById(id);
      if (etSizeSq == null) {
        break missingId;
      }

      id = R.id.etSizeSquareFeet;
      TextInputEditText etSizeSquareFeet = rootView.findViewById(id);
      if (etSizeSquareFeet == null) {
        break missingId;
      }

      id = R.id.etYoutubeUrl;
      TextInputEditText etYoutubeUrl = rootView.findViewById(id);
      if (etYoutubeUrl == null) {
        break missingId;
      }

      id = R.id.linearNonVeg;
      LinearLayout linearNonVeg = rootView.findViewById(id);
      if (linearNonVeg == null) {
        break missingId;
      }

      id = R.id.rdBoth;
      RadioButton rdBoth = rootView.findViewById(id);
      if (rdBoth == null) {
        break missingId;
      }

      id = R.id.rdNonVeg;
      RadioButton rdNonVeg = rootView.findViewById(id);
      if (rdNonVeg == null) {
        break missingId;
      }

      id = R.id.rdVeg;
      RadioButton rdVeg = rootView.findViewById(id);
      if (rdVeg == null) {
        break missingId;
      }

      id = R.id.recycleImageList;
      RecyclerView recycleImageList = rootView.findViewById(id);
      if (recycleImageList == null) {
        break missingId;
      }

      id = R.id.rgFoodType;
      RadioGroup rgFoodType = rootView.findViewById(id);
      if (rgFoodType == null) {
        break missingId;
      }

      id = R.id.spVenueType;
      Spinner spVenueType = rootView.findViewById(id);
      if (spVenueType == null) {
        break missingId;
      }

      id = R.id.topHeading;
      TextView topHeading = rootView.findViewById(id);
      if (topHeading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityHallAdminBookingBinding((LinearLayout) rootView, backIcon, btnOnBoard,
          btnSelectImage, etAddress, etCapacity, etClosingTime, etDesc, etDetail, etDiscountPrice,
          etEmail, etHallName, etMetaDesc, etMetaTags, etMetaTitle, etMobile, etNonVegPrice,
          etOpeningTime, etPriceRs, etSizeSq, etSizeSquareFeet, etYoutubeUrl, linearNonVeg, rdBoth,
          rdNonVeg, rdVeg, recycleImageList, rgFoodType, spVenueType, topHeading);
    }
    // getResourceName turns the integer id into its full name, in the form package:id/entry, so
    // the message points at the exact layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
