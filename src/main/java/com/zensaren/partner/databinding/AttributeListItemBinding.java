/*
 * Binds one attribute row layout, a LinearLayout root with a name TextView and a value TextView
 * under it, to typed fields. inflate creates the row, and bind checks both ids and throws at the
 * first one missing, so a returned binding always has both text views.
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

public final class AttributeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAttName;

  @NonNull
  public final TextView txtAttValue;

  private AttributeListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAttName,
      @NonNull TextView txtAttValue) {
    this.rootView = rootView;
    this.txtAttName = txtAttName;
    this.txtAttValue = txtAttValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row LayoutParams from parent yet returns
    // the row itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.attribute_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.txtAttName;
      TextView txtAttName = rootView.findViewById(id);
      if (txtAttName == null) {
        break missingId;
      }

      id = R.id.txtAttValue;
      TextView txtAttValue = rootView.findViewById(id);
      if (txtAttValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other type throws ClassCastException here.
      return new AttributeListItemBinding((LinearLayout) rootView, txtAttName, txtAttValue);
    }
    // For a missing value view, the message ends in com.zensaren.partner:id/txtAttValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
