package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

/**
 * A view binding class for the layout resource {@code R.layout.search_list_cell}.
 */
@SuppressWarnings("javadoc")
public final class SearchListCellBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  @NonNull
  private final CardView rootView;

  /**
   * An {@link CardView} property view binding field bound to the root view.
   */
  @NonNull
  public final CardView animateCard;

  /**
   * An {@link ImageView} property view binding field bound to a view with
   * the resource ID {@code R.id.imgPremimumCityHall}.
   */
  @NonNull
  public final ImageView imgPremimumCityHall;

  /**
   * An {@link TextView} property view binding field bound to a view with
   * the resource ID {@code R.id.tvHariesCourtInnerAndHotals}.
   */
  @NonNull
  public final TextView tvHariesCourtInnerAndHotals;

  /**
   * An {@link TextView} property view binding field bound to a view with
   * the resource ID {@code R.id.tvPrice}.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * An {@link TextView} property view binding field bound to a view with
   * the resource ID {@code R.id.tvRooftabPartyPlace}.
   */
  @NonNull
  public final TextView tvRooftabPartyPlace;

  /**
   * animateCard and rootView are always the same object, because bind passes the root for both.
   */
  private SearchListCellBinding(@NonNull CardView rootView,
      @NonNull CardView animateCard, @NonNull ImageView imgPremimumCityHall,
      @NonNull TextView tvHariesCourtInnerAndHotals, @NonNull TextView tvPrice,
      @NonNull TextView tvRooftabPartyPlace) {
    this.rootView = rootView;
    this.animateCard = animateCard;
    this.imgPremimumCityHall = imgPremimumCityHall;
    this.tvHariesCourtInnerAndHotals = tvHariesCourtInnerAndHotals;
    this.tvPrice = tvPrice;
    this.tvRooftabPartyPlace = tvRooftabPartyPlace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below attaches once, and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListCellBinding bind(@NonNull View rootView) {
    // The root itself is animateCard, so it is not looked up by ID. The cast throws
    // ClassCastException if the root is not a CardView, before any child is checked.
    CardView animateCard = (CardView) rootView;

    // Holds the ID of the lookup in progress, so the thrown message reports the missing view.
    int id;
    missingId: {
      // Checked in the order imgPremimumCityHall, tvHariesCourtInnerAndHotals, tvPrice,
      // tvRooftabPartyPlace; the first one not found ends the block.
      id = R.id.imgPremimumCityHall;
      ImageView imgPremimumCityHall = rootView.findViewById(id);
      if (imgPremimumCityHall == null) {
        break missingId;
      }

      id = R.id.tvHariesCourtInnerAndHotals;
      TextView tvHariesCourtInnerAndHotals = rootView.findViewById(id);
      if (tvHariesCourtInnerAndHotals == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRooftabPartyPlace;
      TextView tvRooftabPartyPlace = rootView.findViewById(id);
      if (tvRooftabPartyPlace == null) {
        break missingId;
      }

      // The root is cast a second time here; this cast cannot fail, because the first cast would
      // already have thrown.
      return new SearchListCellBinding((CardView) rootView, animateCard,
          imgPremimumCityHall, tvHariesCourtInnerAndHotals, tvPrice, tvRooftabPartyPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
