/*
 * Holds typed references to the views of the vendor hall detail layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.activity_vendor_hall_detail_view and pass its root to bind. bind finds twenty-eight
 * required child views by id, one at a time, and hands them with the root to the private
 * constructor. If any id is absent, bind throws instead of returning a partial object, so every
 * public field of a returned instance is non-null. Fields are final and set once, so an instance
 * keeps pointing at the same views for its whole life.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances come only through bind, since the constructor is private, and the class keeps no state
 * besides the view references.
 */
public final class ActivityVendorHallDetailViewBinding implements ViewBinding {
  /**
   * Reached only through getRoot. Its LinearLayout type is why bind casts the root, and why a
   * layout with another root type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button btnShare;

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
  public final TextInputEditText etVenueType;

  @NonNull
  public final TextInputEditText etYoutubeUrl;

  @NonNull
  public final LinearLayout linearNonVeg;

  /**
   * The three radio buttons are kept apart from rgFoodType. bind checks only that each id exists
   * somewhere under the root, not that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rdBoth;

  @NonNull
  public final RadioButton rdNonVeg;

  @NonNull
  public final RadioButton rdVeg;

  /**
   * Only the view reference is stored. The binding sets no adapter or layout manager on it, so
   * that setup falls to the caller.
   */
  @NonNull
  public final RecyclerView recycleImageList;

  @NonNull
  public final RadioGroup rgFoodType;

  @NonNull
  public final TextView topHeading;

  /**
   * Arguments are assigned to fields purely by position. Many of them are TextInputEditText, so
   * two swapped arguments would still compile but bind a field to the wrong input.
   */
  private ActivityVendorHallDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull Button btnShare, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etCapacity, @NonNull TextInputEditText etClosingTime,
      @NonNull TextInputEditText etDesc, @NonNull TextInputEditText etDetail,
      @NonNull TextInputEditText etDiscountPrice, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etHallName, @NonNull TextInputEditText etMetaDesc,
      @NonNull TextInputEditText etMetaTags, @NonNull TextInputEditText etMetaTitle,
      @NonNull TextInputEditText etMobile, @NonNull TextInputEditText etNonVegPrice,
      @NonNull TextInputEditText etOpeningTime, @NonNull TextInputEditText etPriceRs,
      @NonNull TextInputEditText etSizeSq, @NonNull TextInputEditText etSizeSquareFeet,
      @NonNull TextInputEditText etVenueType, @NonNull TextInputEditText etYoutubeUrl,
      @NonNull LinearLayout linearNonVeg, @NonNull RadioButton rdBoth, @NonNull RadioButton rdNonVeg,
      @NonNull RadioButton rdVeg, @NonNull RecyclerView recycleImageList,
      @NonNull RadioGroup rgFoodType, @NonNull TextView topHeading) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.btnShare = btnShare;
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
    this.etVenueType = etVenueType;
    this.etYoutubeUrl = etYoutubeUrl;
    this.linearNonVeg = linearNonVeg;
    this.rdBoth = rdBoth;
    this.rdNonVeg = rdNonVeg;
    this.rdVeg = rdVeg;
    this.recycleImageList = recycleImageList;
    this.rgFoodType = rgFoodType;
    this.topHeading = topHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorHallDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from. The
    // returned tree is detached, and the caller is left to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorHallDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent create the root's
    // LayoutParams, while the call still returns the root itself rather than parent. Attaching is
    // then done by hand just below.
    View root = inflater.inflate(R.layout.activity_vendor_hall_detail_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so a layout that lacks any required id fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityVendorHallDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each step stores id before its lookup, so after a break id still names the view that was
      // not found.
      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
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

      // The layout id is et_closing_time in snake case while the field is etClosingTime. et_desc
      // and et_opening_time follow the same pattern, so a text search for the field name will not
      // find these ids in the layout.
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

      id = R.id.etVenueType;
      TextInputEditText etVenueType = rootView.findViewById(id);
      if (etVenueType == null) {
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

      id = R.id.topHeading;
      TextView topHeading = rootView.findViewById(id);
      if (topHeading == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups found a view. The cast assumes a LinearLayout
      // root, and any other root type throws ClassCastException here rather than the missing-view
      // exception.
      return new ActivityVendorHallDetailViewBinding((LinearLayout) rootView, backIcon, btnShare,
          etAddress, etCapacity, etClosingTime, etDesc, etDetail, etDiscountPrice, etEmail,
          etHallName, etMetaDesc, etMetaTags, etMetaTitle, etMobile, etNonVegPrice, etOpeningTime,
          etPriceRs, etSizeSq, etSizeSquareFeet, etVenueType, etYoutubeUrl, linearNonVeg, rdBoth,
          rdNonVeg, rdVeg, recycleImageList, rgFoodType, topHeading);
    }
    // id always holds an R.id constant here, so the name resolves to something like
    // com.zensaren.partner:id/backIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: either a full instance was returned above, or the caller gets
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
