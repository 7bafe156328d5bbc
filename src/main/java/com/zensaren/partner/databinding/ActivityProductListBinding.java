/*
 * Gives typed access to the views of the activity_product_list layout: a ConstraintLayout root
 * with a Button, a LinearLayout, a RecyclerView and a TextView. The inflate overloads create the
 * layout and delegate to bind. bind resolves the four children by id in field order and returns
 * them with the root in one instance, or throws naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddProducts;

  @NonNull
  public final LinearLayout linearNoDataFound;

  @NonNull
  public final RecyclerView recyclerProductList;

  @NonNull
  public final TextView txtnobookingfound;

  /**
   * Reachable only from bind, which passes only views it has found, none of them null.
   */
  private ActivityProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddProducts, @NonNull LinearLayout linearNoDataFound,
      @NonNull RecyclerView recyclerProductList, @NonNull TextView txtnobookingfound) {
    this.rootView = rootView;
    this.btnAddProducts = btnAddProducts;
    this.linearNoDataFound = linearNoDataFound;
    this.recyclerProductList = recyclerProductList;
    this.txtnobookingfound = txtnobookingfound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built detached, without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding below keeps attachment under this method's control; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnAddProducts;
      Button btnAddProducts = rootView.findViewById(id);
      if (btnAddProducts == null) {
        break missingId;
      }

      // If linearNoDataFound and txtnobookingfound are both absent, this check fires first, so
      // linearNoDataFound's name is reported.
      id = R.id.linearNoDataFound;
      LinearLayout linearNoDataFound = rootView.findViewById(id);
      if (linearNoDataFound == null) {
        break missingId;
      }

      id = R.id.recyclerProductList;
      RecyclerView recyclerProductList = rootView.findViewById(id);
      if (recyclerProductList == null) {
        break missingId;
      }

      id = R.id.txtnobookingfound;
      TextView txtnobookingfound = rootView.findViewById(id);
      if (txtnobookingfound == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityProductListBinding((ConstraintLayout) rootView, btnAddProducts,
          linearNoDataFound, recyclerProductList, txtnobookingfound);
    }
    // id holds the failing lookup's id and becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
