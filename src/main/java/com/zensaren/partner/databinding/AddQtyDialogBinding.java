/*
 * Binds the add-quantity dialog layout, whose root is a CardView, to typed fields for its two
 * buttons, the quantity input and the heading text. inflate creates the tree, and bind checks the
 * four ids in turn and throws at the first missing one, so a returned object never has a null
 * field. The binding reads no values, so reading what was typed into etQuantity is left to its
 * callers.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;
import com.google.android.material.textfield.TextInputEditText;

public final class AddQtyDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final TextView headingtext;

  private AddQtyDialogBinding(@NonNull CardView rootView, @NonNull Button btnAdd,
      @NonNull Button btnCancel, @NonNull TextInputEditText etQuantity,
      @NonNull TextView headingtext) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.etQuantity = etQuantity;
    this.headingtext = headingtext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddQtyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddQtyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's LayoutParams while the call still returns the root. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.add_qty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddQtyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      TextInputEditText etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.headingtext;
      TextView headingtext = rootView.findViewById(id);
      if (headingtext == null) {
        break missingId;
      }

      // The cast requires a CardView root, and any other type throws ClassCastException here.
      return new AddQtyDialogBinding((CardView) rootView, btnAdd, btnCancel, etQuantity,
          headingtext);
    }
    // Reached only through a break, with id still set to the view that failed. For example, the
    // name is com.zensaren.partner:id/etQuantity when the quantity field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
