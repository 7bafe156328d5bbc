/*
 * Binds product_category: a RelativeLayout whose root also serves as bottomSheet. It holds a
 * continue button, a close image, a TextView and a RecyclerView. bind first casts the root, then
 * finds the four children by id in order. The private constructor receives the root twice, once as
 * rootView and once as bottomSheet.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class ProductCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, not a separate child, so a change made through one is
   * seen through the other.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button btncontinue;

  @NonNull
  public final TextView gg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerrCat;

  private ProductCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull Button btncontinue, @NonNull TextView gg,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerrCat) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btncontinue = btncontinue;
    this.gg = gg;
    this.imgClose = imgClose;
    this.recyclerrCat = recyclerrCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies LayoutParams for the root. Attaching happens below through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The bottom-sheet cast runs before any lookup. A root that is not a RelativeLayout therefore
   * fails with a ClassCastException even when every child exists. After that, btncontinue, gg,
   * imgClose and recyclerr_cat are checked in that order.
   */
  @NonNull
  public static ProductCategoryBinding bind(@NonNull View rootView) {
    // The root view itself is the bottom sheet.
    RelativeLayout bottomSheet = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.btncontinue;
      Button btncontinue = rootView.findViewById(id);
      if (btncontinue == null) {
        break missingId;
      }

      id = R.id.gg;
      TextView gg = rootView.findViewById(id);
      if (gg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerr_cat;
      RecyclerView recyclerrCat = rootView.findViewById(id);
      if (recyclerrCat == null) {
        break missingId;
      }

      // This second cast cannot fail, because the identical cast on the same view already
      // succeeded above.
      return new ProductCategoryBinding((RelativeLayout) rootView, bottomSheet, btncontinue, gg,
          imgClose, recyclerrCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
