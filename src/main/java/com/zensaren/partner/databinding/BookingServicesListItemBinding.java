/*
 * Holds typed references to the views of one booking services list row: two buttons, three texts,
 * a call icon and the TextView with id hal. A row comes either from inflate, which builds
 * R.layout.booking_services_list_item and passes its new root to bind, or from calling bind on a
 * view that already exists. bind looks up all seven child ids before it calls the private
 * constructor, so every public field of a returned object is non-null. The fields are final and
 * the object keeps no other state.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class BookingServicesListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAcceptService;

  @NonNull
  public final Button btnCancelService;

  @NonNull
  public final TextView hal;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvUsername;

  private BookingServicesListItemBinding(@NonNull CardView rootView,
      @NonNull Button btnAcceptService, @NonNull Button btnCancelService, @NonNull TextView hal,
      @NonNull ImageView imgCall, @NonNull TextView tvServiceDate, @NonNull TextView tvServiceName,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnAcceptService = btnAcceptService;
    this.btnCancelService = btnCancelService;
    this.hal = hal;
    this.imgCall = imgCall;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceName = tvServiceName;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingServicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs. When a parent is given, it only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.booking_services_list_item, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingServicesListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAcceptService;
      Button btnAcceptService = rootView.findViewById(id);
      if (btnAcceptService == null) {
        break missingId;
      }

      id = R.id.btnCancelService;
      Button btnCancelService = rootView.findViewById(id);
      if (btnCancelService == null) {
        break missingId;
      }

      id = R.id.hal;
      TextView hal = rootView.findViewById(id);
      if (hal == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.tvServiceDate;
      TextView tvServiceDate = rootView.findViewById(id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The layout id is tv_username while the field is tvUsername; both name this one view.
      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Binding any other kind of view throws
      // ClassCastException, even when all seven ids are found.
      return new BookingServicesListItemBinding((CardView) rootView, btnAcceptService,
          btnCancelService, hal, imgCall, tvServiceDate, tvServiceName, tvUsername);
    }
    // This line is reached only through a break, with id holding the lookup that failed. For
    // example, if both tvServiceDate and tvUsername are absent, the checks stop at tvServiceDate
    // and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
