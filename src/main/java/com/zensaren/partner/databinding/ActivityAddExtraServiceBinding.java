/*
 * Gives typed access to a form layout with a LinearLayout root: two ImageViews, a Button, fifteen
 * TextInputEditText fields, a RecyclerView and a TextView. inflate builds the layout and hands it
 * to bind. bind resolves twenty ids one by one and stops at the first missing one with a
 * NullPointerException naming it. When all are found, the private constructor stores them in final
 * fields, so a binding stays tied to one view tree for its lifetime.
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

public final class ActivityAddExtraServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Declared as ImageView, not Button, despite its prefix; bind fills it from the id
   * btnSelect_image, whose underscore is dropped in the field name.
   */
  @NonNull
  public final ImageView btnSelectImage;

  @NonNull
  public final Button btnServiceOnBoard;

  /**
   * The fifteen TextInputEditText fields start here. Each is non-null once bind succeeds, so
   * callers can use them without null checks.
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

  /**
   * etServiceDiscountPrice and etServicePriceRs are plain text inputs; this class does no parsing
   * of them and no comparison between them.
   */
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

  /**
   * This is a different view from etServiceDetail; bind fills it from its own id,
   * R.id.etServicedesc, with the lowercase d as written.
   */
  @NonNull
  public final TextInputEditText etServicedesc;

  /**
   * Binding only finds this RecyclerView; it sets neither an adapter nor a layout manager, so any
   * such setup comes after bind.
   */
  @NonNull
  public final RecyclerView recycleImageList;

  @NonNull
  public final TextView topHeading;

  /**
   * Private, so bind is the only way to build an instance. Arguments arrive in the same order in
   * which bind looks them up.
   */
  private ActivityAddExtraServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView btnSelectImage,
      @NonNull Button btnServiceOnBoard, @NonNull TextInputEditText etMetaDesc,
      @NonNull TextInputEditText etMetaTags, @NonNull TextInputEditText etMetaTitle,
      @NonNull TextInputEditText etServiceAddress, @NonNull TextInputEditText etServiceClosingTime,
      @NonNull TextInputEditText etServiceDetail, @NonNull TextInputEditText etServiceDiscountPrice,
      @NonNull TextInputEditText etServiceEmail, @NonNull TextInputEditText etServiceMobile,
      @NonNull TextInputEditText etServiceName, @NonNull TextInputEditText etServiceOpeningTime,
      @NonNull TextInputEditText etServicePriceRs, @NonNull TextInputEditText etServiceType,
      @NonNull TextInputEditText etServiceYoutubeUrl, @NonNull TextInputEditText etServicedesc,
      @NonNull RecyclerView recycleImageList, @NonNull TextView topHeading) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.btnSelectImage = btnSelectImage;
    this.btnServiceOnBoard = btnServiceOnBoard;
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

  /**
   * Returns the LinearLayout that inflate produced or that was passed to bind, suitable as an
   * activity's content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddExtraServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; adding the root by hand afterward keeps the
    // return value the root itself. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_extra_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddExtraServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in alphabetical order of field name, so if both etMetaTags and topHeading
    // were absent the error would name only etMetaTags.
    missingId: {
      id = R.id.backIcon;
      // findViewById searches the whole subtree under rootView, so these views may sit inside
      // nested layouts. If an id repeats, the first match found in the traversal is used.
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      // The id keeps its underscore, while the field name is its camel-cased form.
      id = R.id.btnSelect_image;
      ImageView btnSelectImage = rootView.findViewById(id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.btnServiceOnBoard;
      Button btnServiceOnBoard = rootView.findViewById(id);
      if (btnServiceOnBoard == null) {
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

      id = R.id.etServicedesc;
      TextInputEditText etServicedesc = rootView.findViewById(id);
      if (etServicedesc == null) {
        break missingId;
      }

      // A RecyclerView is found like any other view; only a null result stops the binding, and
      // nothing about its contents is checked.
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

      // The cast assumes the layout's top element is a LinearLayout; otherwise ClassCastException
      // is thrown even after all twenty lookups have passed.
      return new ActivityAddExtraServiceBinding((LinearLayout) rootView, backIcon, btnSelectImage,
          btnServiceOnBoard, etMetaDesc, etMetaTags, etMetaTitle, etServiceAddress,
          etServiceClosingTime, etServiceDetail, etServiceDiscountPrice, etServiceEmail,
          etServiceMobile, etServiceName, etServiceOpeningTime, etServicePriceRs, etServiceType,
          etServiceYoutubeUrl, etServicedesc, recycleImageList, topHeading);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // <package>:id/<name> string, so the exception names the absent view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
