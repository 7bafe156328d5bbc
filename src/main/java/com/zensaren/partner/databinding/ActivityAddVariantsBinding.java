/*
 * Gives typed access to the save button, list and size label of the activity_add_variants layout,
 * whose root is a LinearLayout. inflate builds the tree and hands it to bind; bind looks up the
 * three children by id and throws, naming the first absent one, if any is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class ActivityAddVariantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveVariant;

  @NonNull
  public final RecyclerView recyclerVariant;

  @NonNull
  public final TextView txtAddSize;

  private ActivityAddVariantsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveVariant, @NonNull RecyclerView recyclerVariant,
      @NonNull TextView txtAddSize) {
    this.rootView = rootView;
    this.btnSaveVariant = btnSaveVariant;
    this.recyclerVariant = recyclerVariant;
    this.txtAddSize = txtAddSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens below, and
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_variants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVariantsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSaveVariant;
      Button btnSaveVariant = rootView.findViewById(id);
      if (btnSaveVariant == null) {
        break missingId;
      }

      id = R.id.recyclerVariant;
      RecyclerView recyclerVariant = rootView.findViewById(id);
      if (recyclerVariant == null) {
        break missingId;
      }

      // Reached only when the button and list were found; if this lookup fails, id holds
      // R.id.txtAddSize when the block is left.
      id = R.id.txtAddSize;
      TextView txtAddSize = rootView.findViewById(id);
      if (txtAddSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ActivityAddVariantsBinding((LinearLayout) rootView, btnSaveVariant,
          recyclerVariant, txtAddSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
