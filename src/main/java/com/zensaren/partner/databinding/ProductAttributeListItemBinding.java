/*
 * Binds product_attribute_list_item: a LinearLayout row pairing a TextView with a Material
 * TextInputEditText. bind finds etAttValue and then txtAttName inside the given view and wraps
 * them together with the root. A missing child causes a NullPointerException naming its id.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ProductAttributeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under etAttValue must be a TextInputEditText or a subclass. Otherwise the
   * assignment from the generic findViewById throws a ClassCastException in bind.
   */
  @NonNull
  public final TextInputEditText etAttValue;

  @NonNull
  public final TextView txtAttName;

  private ProductAttributeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAttValue, @NonNull TextView txtAttName) {
    this.rootView = rootView;
    this.etAttValue = etAttValue;
    this.txtAttName = txtAttName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAttributeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAttributeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached; the check below decides whether to
    // add it.
    View root = inflater.inflate(R.layout.product_attribute_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAttributeListItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.etAttValue;
      TextInputEditText etAttValue = rootView.findViewById(id);
      if (etAttValue == null) {
        break missingId;
      }

      id = R.id.txtAttName;
      TextView txtAttName = rootView.findViewById(id);
      if (txtAttName == null) {
        break missingId;
      }

      // This cast throws a ClassCastException unless the root is a LinearLayout.
      return new ProductAttributeListItemBinding((LinearLayout) rootView, etAttValue, txtAttName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
