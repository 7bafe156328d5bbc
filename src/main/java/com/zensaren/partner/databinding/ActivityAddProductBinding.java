/*
 * Gives typed access to the fourteen child views of the activity_add_product layout, held in final
 * public fields set once by the private constructor. Callers either call inflate, which builds the
 * tree from the layout resource and hands its root to bind, or call bind on a tree they already
 * hold. bind looks up each child by id in a fixed order and builds the object only when all are
 * present; otherwise it throws with the name of the first absent id.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddProductBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts its argument to ConstraintLayout, so a
   * tree with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddProduct;

  @NonNull
  public final ImageView btnSelectImage;

  @NonNull
  public final Button btnShareProduct;

  @NonNull
  public final TextInputEditText etProdCatagory;

  @NonNull
  public final TextInputEditText etProdDetails;

  @NonNull
  public final TextInputEditText etProductName;

  @NonNull
  public final RecyclerView recycleImageList;

  @NonNull
  public final Spinner spSubCategory;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView txtAddVariant;

  @NonNull
  public final TextView txtDeleteProduct;

  @NonNull
  public final TextView txtRatingReview;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtVariantSize;

  /**
   * Only bind calls this, once every lookup has returned non-null, which is what the NonNull marks
   * here rely on.
   */
  private ActivityAddProductBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddProduct,
      @NonNull ImageView btnSelectImage, @NonNull Button btnShareProduct,
      @NonNull TextInputEditText etProdCatagory, @NonNull TextInputEditText etProdDetails,
      @NonNull TextInputEditText etProductName, @NonNull RecyclerView recycleImageList,
      @NonNull Spinner spSubCategory, @NonNull TextView tvRating, @NonNull TextView txtAddVariant,
      @NonNull TextView txtDeleteProduct, @NonNull TextView txtRatingReview,
      @NonNull TextView txtReviewCount, @NonNull TextView txtVariantSize) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.btnSelectImage = btnSelectImage;
    this.btnShareProduct = btnShareProduct;
    this.etProdCatagory = etProdCatagory;
    this.etProdDetails = etProdDetails;
    this.etProductName = etProductName;
    this.recycleImageList = recycleImageList;
    this.spSubCategory = spSubCategory;
    this.tvRating = tvRating;
    this.txtAddVariant = txtAddVariant;
    this.txtDeleteProduct = txtDeleteProduct;
    this.txtRatingReview = txtRatingReview;
    this.txtReviewCount = txtReviewCount;
    this.txtVariantSize = txtVariantSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached, then binds the result.
   */
  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the method calls parent.addView
   * itself; true with a null parent ends in a NullPointerException.
   */
  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root that suit
    // it; attaching is left false here and is done on the next lines if asked for.
    View root = inflater.inflate(R.layout.activity_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each child may sit at any depth,
   * and the first view found with a given id is the one bound.
   */
  @NonNull
  public static ActivityAddProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the failing id; if
      // btnAddProduct is found but btnSelect_image is not, the block ends with id equal to
      // R.id.btnSelect_image and no later lookup runs.
      id = R.id.btnAddProduct;
      Button btnAddProduct = rootView.findViewById(id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btnSelect_image;
      ImageView btnSelectImage = rootView.findViewById(id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.btnShareProduct;
      Button btnShareProduct = rootView.findViewById(id);
      if (btnShareProduct == null) {
        break missingId;
      }

      id = R.id.etProdCatagory;
      TextInputEditText etProdCatagory = rootView.findViewById(id);
      if (etProdCatagory == null) {
        break missingId;
      }

      id = R.id.etProdDetails;
      TextInputEditText etProdDetails = rootView.findViewById(id);
      if (etProdDetails == null) {
        break missingId;
      }

      id = R.id.etProductName;
      TextInputEditText etProductName = rootView.findViewById(id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.recycleImageList;
      RecyclerView recycleImageList = rootView.findViewById(id);
      if (recycleImageList == null) {
        break missingId;
      }

      id = R.id.spSubCategory;
      Spinner spSubCategory = rootView.findViewById(id);
      if (spSubCategory == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.txtAddVariant;
      TextView txtAddVariant = rootView.findViewById(id);
      if (txtAddVariant == null) {
        break missingId;
      }

      id = R.id.txtDeleteProduct;
      TextView txtDeleteProduct = rootView.findViewById(id);
      if (txtDeleteProduct == null) {
        break missingId;
      }

      id = R.id.txtRatingReview;
      TextView txtRatingReview = rootView.findViewById(id);
      if (txtRatingReview == null) {
        break missingId;
      }

      id = R.id.txtReviewCount;
      TextView txtReviewCount = rootView.findViewById(id);
      if (txtReviewCount == null) {
        break missingId;
      }

      id = R.id.txtVariantSize;
      TextView txtVariantSize = rootView.findViewById(id);
      if (txtVariantSize == null) {
        break missingId;
      }

      return new ActivityAddProductBinding((ConstraintLayout) rootView, btnAddProduct,
          btnSelectImage, btnShareProduct, etProdCatagory, etProdDetails, etProductName,
          recycleImageList, spSubCategory, tvRating, txtAddVariant, txtDeleteProduct,
          txtRatingReview, txtReviewCount, txtVariantSize);
    }
    // getResourceName turns the number into the full resource name in package:type/entry form for
    // the message; if the id cannot be resolved it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
