/*
 * Gives typed access to six views of mixed widget types in the activity_get_address_from_map
 * layout, under a LinearLayout root. inflate builds the tree from the layout and hands it to bind,
 * which checks the ids in declaration order and returns a binding only when all six are present.
 * Each field is final and set once in the private constructor, so it keeps pointing at the view
 * found during bind.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class ActivityGetAddressFromMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectAddress;

  @NonNull
  public final EditText etGetLocation;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgCurrLoc;

  @NonNull
  public final ImageButton markerRed;

  @NonNull
  public final TextView txtSelectedAddress;

  /**
   * Private, so bind is the only way to get an instance, and it passes non-null views only.
   */
  private ActivityGetAddressFromMapBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelectAddress, @NonNull EditText etGetLocation,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgCurrLoc,
      @NonNull ImageButton markerRed, @NonNull TextView txtSelectedAddress) {
    this.rootView = rootView;
    this.btnSelectAddress = btnSelectAddress;
    this.etGetLocation = etGetLocation;
    this.frameLayout = frameLayout;
    this.imgCurrLoc = imgCurrLoc;
    this.markerRed = markerRed;
    this.txtSelectedAddress = txtSelectedAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetAddressFromMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent before bind checks the children, so a
   * missing child throws after the root is already in parent; parent must be non-null in that
   * case.
   */
  @NonNull
  public static ActivityGetAddressFromMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_address_from_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetAddressFromMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSelectAddress;
      Button btnSelectAddress = rootView.findViewById(id);
      if (btnSelectAddress == null) {
        break missingId;
      }

      // Each lookup takes its type from the variable it is assigned to; if the view with this id
      // is not an EditText, the assignment fails with ClassCastException rather than the
      // missing-view exception.
      id = R.id.etGetLocation;
      EditText etGetLocation = rootView.findViewById(id);
      if (etGetLocation == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgCurrLoc;
      ImageView imgCurrLoc = rootView.findViewById(id);
      if (imgCurrLoc == null) {
        break missingId;
      }

      id = R.id.markerRed;
      ImageButton markerRed = rootView.findViewById(id);
      if (markerRed == null) {
        break missingId;
      }

      // Last lookup; if it fails, id holds R.id.txtSelectedAddress and the other five were already
      // found.
      id = R.id.txtSelectedAddress;
      TextView txtSelectedAddress = rootView.findViewById(id);
      if (txtSelectedAddress == null) {
        break missingId;
      }

      return new ActivityGetAddressFromMapBinding((LinearLayout) rootView, btnSelectAddress,
          etGetLocation, frameLayout, imgCurrLoc, markerRed, txtSelectedAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
