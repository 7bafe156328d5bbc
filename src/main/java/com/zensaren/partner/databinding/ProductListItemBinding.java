/*
 * Binds product_list_item: a CardView root holding a product image, an inner LinearLayout and four
 * TextViews. The inflate overloads produce the view and call bind. bind resolves the six children
 * by id in field order and builds the binding, or throws a NullPointerException with the resource
 * name of the first child it could not find.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

/**
 * Instances come only from inflate or bind, so every exposed view has passed its null check.
 */
public final class ProductListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgProduct;

  /**
   * Looked up as R.id.main_layout within this card only. Other layouts can reuse that id name
   * without affecting this binding.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView txtProdDiscPrice;

  @NonNull
  public final TextView txtProdName;

  @NonNull
  public final TextView txtProdPrice;

  private ProductListItemBinding(@NonNull CardView rootView, @NonNull ImageView imgProduct,
      @NonNull LinearLayout mainLayout, @NonNull TextView tvRating,
      @NonNull TextView txtProdDiscPrice, @NonNull TextView txtProdName,
      @NonNull TextView txtProdPrice) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.mainLayout = mainLayout;
    this.tvRating = tvRating;
    this.txtProdDiscPrice = txtProdDiscPrice;
    this.txtProdName = txtProdName;
    this.txtProdPrice = txtProdPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent's LayoutParams. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent child. For example, if txtProdDiscPrice is missing, the three
   * lookups before it succeed, the message names txtProdDiscPrice, and the last two lookups are
   * never tried.
   */
  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.txtProdDiscPrice;
      TextView txtProdDiscPrice = rootView.findViewById(id);
      if (txtProdDiscPrice == null) {
        break missingId;
      }

      id = R.id.txtProdName;
      TextView txtProdName = rootView.findViewById(id);
      if (txtProdName == null) {
        break missingId;
      }

      id = R.id.txtProdPrice;
      TextView txtProdPrice = rootView.findViewById(id);
      if (txtProdPrice == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException after all six
      // children were found.
      return new ProductListItemBinding((CardView) rootView, imgProduct, mainLayout, tvRating,
          txtProdDiscPrice, txtProdName, txtProdPrice);
    }
    // id still holds the lookup that failed, so its resource name identifies exactly which child
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
