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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout resource {@code R.layout.product_variant_list_item}.
 */
@SuppressWarnings("javadoc")
public final class ProductVariantListItemBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  @NonNull
  private final CardView rootView;

  /**
   * An {@link TextInputEditText} property view binding field bound to a view
   * with the resource ID {@code R.id.etDiscountPrice}.
   */
  @NonNull
  public final TextInputEditText etDiscountPrice;

  /**
   * An {@link TextInputEditText} property view binding field bound to a view
   * with the resource ID {@code R.id.etProdName}.
   */
  @NonNull
  public final TextInputEditText etProdName;

  /**
   * An {@link TextInputEditText} property view binding field bound to a view
   * with the resource ID {@code R.id.etProdPrice}.
   */
  @NonNull
  public final TextInputEditText etProdPrice;

  /**
   * An {@link de.hdodenhof.circleimageview.CircleImageView} property view binding field bound to a
   * view with the resource ID {@code R.id.imgColor}.
   */
  @NonNull
  public final CircleImageView imgColor;

  /**
   * An {@link ImageView} property view binding field bound to a view with
   * the resource ID {@code R.id.imgDeleteColor}.
   */
  @NonNull
  public final ImageView imgDeleteColor;

  /**
   * An {@link LinearLayout} property view binding field bound to a view
   * with the resource ID {@code R.id.linearColorName}.
   */
  @NonNull
  public final LinearLayout linearColorName;

  /**
   * An {@link RecyclerView} property view binding field bound to a view with
   * the resource ID {@code R.id.recyclerAttributes}.
   */
  @NonNull
  public final RecyclerView recyclerAttributes;

  /**
   * An {@link TextView} property view binding field bound to a view with
   * the resource ID {@code R.id.txtAddColor}.
   */
  @NonNull
  public final TextView txtAddColor;

  /**
   * An {@link TextView} property view binding field bound to a view with
   * the resource ID {@code R.id.txtAddMoreQty}.
   */
  @NonNull
  public final TextView txtAddMoreQty;

  /**
   * An {@link TextView} property view binding field bound to a view with
   * the resource ID {@code R.id.txtColorName}.
   */
  @NonNull
  public final TextView txtColorName;

  /**
   * An {@link TextView} property view binding field bound to a view with
   * the resource ID {@code R.id.txtDeleteVariant}.
   */
  @NonNull
  public final TextView txtDeleteVariant;

  /**
   * An {@link TextView} property view binding field bound to a view with
   * the resource ID {@code R.id.txtQtyAvailable}.
   */
  @NonNull
  public final TextView txtQtyAvailable;

  /**
   * Only bind creates instances, after every lookup has succeeded, so each public field is
   * non-null for the life of the binding.
   */
  private ProductVariantListItemBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText etDiscountPrice, @NonNull TextInputEditText etProdName,
      @NonNull TextInputEditText etProdPrice, @NonNull CircleImageView imgColor,
      @NonNull ImageView imgDeleteColor, @NonNull LinearLayout linearColorName,
      @NonNull RecyclerView recyclerAttributes, @NonNull TextView txtAddColor,
      @NonNull TextView txtAddMoreQty, @NonNull TextView txtColorName,
      @NonNull TextView txtDeleteVariant, @NonNull TextView txtQtyAvailable) {
    this.rootView = rootView;
    this.etDiscountPrice = etDiscountPrice;
    this.etProdName = etProdName;
    this.etProdPrice = etProdPrice;
    this.imgColor = imgColor;
    this.imgDeleteColor = imgDeleteColor;
    this.linearColorName = linearColorName;
    this.recyclerAttributes = recyclerAttributes;
    this.txtAddColor = txtAddColor;
    this.txtAddMoreQty = txtAddMoreQty;
    this.txtColorName = txtColorName;
    this.txtDeleteVariant = txtDeleteVariant;
    this.txtQtyAvailable = txtQtyAvailable;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVariantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVariantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches; the parent only supplies layout
    // parameters. Attaching happens once, below, when asked.
    View root = inflater.inflate(R.layout.product_variant_list_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVariantListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below. The block ends in a return,
    // so the throw is reached only through a break.
    missingId: {
      // findViewById searches the root and all its descendants. If two views share an ID,
      // whichever it finds first is bound. Lookups run in this order, so only the first missing ID
      // is reported even when several are absent.
      id = R.id.etDiscountPrice;
      TextInputEditText etDiscountPrice = rootView.findViewById(id);
      if (etDiscountPrice == null) {
        break missingId;
      }

      id = R.id.etProdName;
      TextInputEditText etProdName = rootView.findViewById(id);
      if (etProdName == null) {
        break missingId;
      }

      id = R.id.etProdPrice;
      TextInputEditText etProdPrice = rootView.findViewById(id);
      if (etProdPrice == null) {
        break missingId;
      }

      id = R.id.imgColor;
      CircleImageView imgColor = rootView.findViewById(id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.imgDeleteColor;
      ImageView imgDeleteColor = rootView.findViewById(id);
      if (imgDeleteColor == null) {
        break missingId;
      }

      id = R.id.linearColorName;
      LinearLayout linearColorName = rootView.findViewById(id);
      if (linearColorName == null) {
        break missingId;
      }

      id = R.id.recyclerAttributes;
      RecyclerView recyclerAttributes = rootView.findViewById(id);
      if (recyclerAttributes == null) {
        break missingId;
      }

      id = R.id.txtAddColor;
      TextView txtAddColor = rootView.findViewById(id);
      if (txtAddColor == null) {
        break missingId;
      }

      id = R.id.txtAddMoreQty;
      TextView txtAddMoreQty = rootView.findViewById(id);
      if (txtAddMoreQty == null) {
        break missingId;
      }

      id = R.id.txtColorName;
      TextView txtColorName = rootView.findViewById(id);
      if (txtColorName == null) {
        break missingId;
      }

      id = R.id.txtDeleteVariant;
      TextView txtDeleteVariant = rootView.findViewById(id);
      if (txtDeleteVariant == null) {
        break missingId;
      }

      id = R.id.txtQtyAvailable;
      TextView txtQtyAvailable = rootView.findViewById(id);
      if (txtQtyAvailable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a CardView.
      return new ProductVariantListItemBinding((CardView) rootView,
          etDiscountPrice, etProdName, etProdPrice, imgColor, imgDeleteColor, linearColorName,
          recyclerAttributes, txtAddColor, txtAddMoreQty, txtColorName, txtDeleteVariant,
          txtQtyAvailable);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
