/*
 * Binds the service detail layout to typed fields under a LinearLayout root: a back icon, a share
 * button, fifteen text inputs for service and meta details, an image list RecyclerView and a
 * heading. inflate builds the tree from the layout resource and hands its root to bind, which
 * looks the nineteen views up by id one after another. Only when all are found does bind call the
 * private constructor, which stores each reference in a final field. Otherwise bind throws naming
 * the first missing id, so a returned binding has no null fields.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityServiceDetailViewBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so getRoot returns the concrete root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button btnShare;

  /**
   * Each text input here is a TextInputEditText; the view stored under its id in the layout must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText etMetaDesc;

  @NonNull
  public final TextInputEditText etMetaTags;

  @NonNull
  public final TextInputEditText etMetaTitle;

  @NonNull
  public final TextInputEditText etServiceAddress;

  @NonNull
  public final TextInputEditText etServiceClosingTime;

  @NonNull
  public final TextInputEditText etServiceDetail;

  @NonNull
  public final TextInputEditText etServiceDiscountPrice;

  @NonNull
  public final TextInputEditText etServiceEmail;

  @NonNull
  public final TextInputEditText etServiceMobile;

  @NonNull
  public final TextInputEditText etServiceName;

  @NonNull
  public final TextInputEditText etServiceOpeningTime;

  @NonNull
  public final TextInputEditText etServicePriceRs;

  @NonNull
  public final TextInputEditText etServiceType;

  @NonNull
  public final TextInputEditText etServiceYoutubeUrl;

  @NonNull
  public final TextInputEditText etServicedesc;

  /**
   * bind only checks that this list exists; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recycleImageList;

  @NonNull
  public final TextView topHeading;

  private ActivityServiceDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull Button btnShare, @NonNull TextInputEditText etMetaDesc,
      @NonNull TextInputEditText etMetaTags, @NonNull TextInputEditText etMetaTitle,
      @NonNull TextInputEditText etServiceAddress, @NonNull TextInputEditText etServiceClosingTime,
      @NonNull TextInputEditText etServiceDetail,
      @NonNull TextInputEditText etServiceDiscountPrice, @NonNull TextInputEditText etServiceEmail,
      @NonNull TextInputEditText etServiceMobile, @NonNull TextInputEditText etServiceName,
      @NonNull TextInputEditText etServiceOpeningTime, @NonNull TextInputEditText etServicePriceRs,
      @NonNull TextInputEditText etServiceType, @NonNull TextInputEditText etServiceYoutubeUrl,
      @NonNull TextInputEditText etServicedesc, @NonNull RecyclerView recycleImageList,
      @NonNull TextView topHeading) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.btnShare = btnShare;
    this.etMetaDesc = etMetaDesc;
    this.etMetaTags = etMetaTags;
    this.etMetaTitle = etMetaTitle;
    this.etServiceAddress = etServiceAddress;
    this.etServiceClosingTime = etServiceClosingTime;
    this.etServiceDetail = etServiceDetail;
    this.etServiceDiscountPrice = etServiceDiscountPrice;
    this.etServiceEmail = etServiceEmail;
    this.etServiceMobile = etServiceMobile;
    this.etServiceName = etServiceName;
    this.etServiceOpeningTime = etServiceOpeningTime;
    this.etServicePriceRs = etServicePriceRs;
    this.etServiceType = etServiceType;
    this.etServiceYoutubeUrl = etServiceYoutubeUrl;
    this.etServicedesc = etServicedesc;
    this.recycleImageList = recycleImageList;
    this.topHeading = topHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's layout parameters
    // from the layout resource have no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets it generate layout parameters for the root; attaching is left
    // to the explicit addView below, so bind always receives the inflated root and never parent
    // itself.
    View root = inflater.inflate(R.layout.activity_service_detail_view, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before calling findViewById, so at any break id names exactly the view
    // that came back null. Views are checked in field order, so with several missing only the
    // first in that order is reported.
    missingId: {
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

      id = R.id.etServiceAddress;
      TextInputEditText etServiceAddress = rootView.findViewById(id);
      if (etServiceAddress == null) {
        break missingId;
      }

      id = R.id.etServiceClosingTime;
      TextInputEditText etServiceClosingTime = rootView.findViewById(id);
      if (etServiceClosingTime == null) {
        break missingId;
      }

      id = R.id.etServiceDetail;
      TextInputEditText etServiceDetail = rootView.findViewById(id);
      if (etServiceDetail == null) {
        break missingId;
      }

      id = R.id.etServiceDiscountPrice;
      TextInputEditText etServiceDiscountPrice = rootView.findViewById(id);
      if (etServiceDiscountPrice == null) {
        break missingId;
      }

      id = R.id.etServiceEmail;
      TextInputEditText etServiceEmail = rootView.findViewById(id);
      if (etServiceEmail == null) {
        break missingId;
      }

      id = R.id.etServiceMobile;
      TextInputEditText etServiceMobile = rootView.findViewById(id);
      if (etServiceMobile == null) {
        break missingId;
      }

      id = R.id.etServiceName;
      TextInputEditText etServiceName = rootView.findViewById(id);
      if (etServiceName == null) {
        break missingId;
      }

      id = R.id.etServiceOpeningTime;
      TextInputEditText etServiceOpeningTime = rootView.findViewById(id);
      if (etServiceOpeningTime == null) {
        break missingId;
      }

      id = R.id.etServicePriceRs;
      TextInputEditText etServicePriceRs = rootView.findViewById(id);
      if (etServicePriceRs == null) {
        break missingId;
      }

      id = R.id.etServiceType;
      TextInputEditText etServiceType = rootView.findViewById(id);
      if (etServiceType == null) {
        break missingId;
      }

      id = R.id.etServiceYoutubeUrl;
      TextInputEditText etServiceYoutubeUrl = rootView.findViewById(id);
      if (etServiceYoutubeUrl == null) {
        break missingId;
      }

      // etServicedesc and etServiceDetail are separate ids and both are required; each lookup
      // matches its exact id.
      id = R.id.etServicedesc;
      TextInputEditText etServicedesc = rootView.findViewById(id);
      if (etServicedesc == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, including rootView itself, and
      // returns the first match, so how deeply a view is nested does not matter.
      id = R.id.recycleImageList;
      RecyclerView recycleImageList = rootView.findViewById(id);
      if (recycleImageList == null) {
        break missingId;
      }

      id = R.id.topHeading;
      TextView topHeading = rootView.findViewById(id);
      if (topHeading == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The argument order must match the
      // constructor's parameter order, since many parameters share the TextInputEditText type and
      // a swap would still compile but bind the wrong views.
      return new ActivityServiceDetailViewBinding((LinearLayout) rootView, backIcon, btnShare,
          etMetaDesc, etMetaTags, etMetaTitle, etServiceAddress, etServiceClosingTime,
          etServiceDetail, etServiceDiscountPrice, etServiceEmail, etServiceMobile, etServiceName,
          etServiceOpeningTime, etServicePriceRs, etServiceType, etServiceYoutubeUrl,
          etServicedesc, recycleImageList, topHeading);
    }
    // id holds the failed lookup, e.g. giving "com.zensaren.partner:id/etMetaTags" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a missing-resource error, so a caller
    // catching by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
