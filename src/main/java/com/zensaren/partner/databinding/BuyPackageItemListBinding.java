/*
 * Binds one package list row to typed fields: a CardView holding a book button, a LinearLayout,
 * and three texts for content, package name and price. The row is built either by inflate from
 * R.layout.buy_package_item_list, which forwards the new root to bind, or by calling bind on an
 * existing view. bind finds each of the five ids under the root in a fixed order and then either
 * returns a fully filled object or throws, so callers never see a partly bound row.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class BuyPackageItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBookPackage;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtPackagePrice;

  private BuyPackageItemListBinding(@NonNull CardView rootView, @NonNull Button btnBookPackage,
      @NonNull LinearLayout linearMain, @NonNull TextView txtContent,
      @NonNull TextView txtPackageName, @NonNull TextView txtPackagePrice) {
    this.rootView = rootView;
    this.btnBookPackage = btnBookPackage;
    this.linearMain = linearMain;
    this.txtContent = txtContent;
    this.txtPackageName = txtPackageName;
    this.txtPackagePrice = txtPackagePrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyPackageItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and false, so the row is built without parent layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyPackageItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView root itself; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.buy_package_item_list, parent, false);
    // addView is called on parent, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyPackageItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBookPackage;
      // findViewById searches rootView and all of its descendants, so the button may sit at any
      // depth inside the card.
      Button btnBookPackage = rootView.findViewById(id);
      if (btnBookPackage == null) {
        break missingId;
      }

      id = R.id.linearMain;
      LinearLayout linearMain = rootView.findViewById(id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      TextView txtPackageName = rootView.findViewById(id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txtPackagePrice;
      TextView txtPackagePrice = rootView.findViewById(id);
      if (txtPackagePrice == null) {
        break missingId;
      }

      // The cast requires the row's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new BuyPackageItemListBinding((CardView) rootView, btnBookPackage, linearMain,
          txtContent, txtPackageName, txtPackagePrice);
    }
    // If txtContent cannot be found, the search stops there with id holding R.id.txtContent, and
    // the later name and price checks are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
