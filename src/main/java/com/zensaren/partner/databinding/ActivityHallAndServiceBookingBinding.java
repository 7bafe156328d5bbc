/*
 * Gives typed access to the views of the activity_hall_and_service_booking layout, whose root must
 * be a LinearLayout. Either inflate overload inflates the layout and hands the root to bind. bind
 * finds the 15 required children by id and throws a NullPointerException naming the first one it
 * cannot find. Otherwise it passes all of them to the private constructor, and the object holds
 * only these final references, set once.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zensaren.partner.R;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.tabs.TabLayout;

/**
 * One binding wraps one inflated tree, and getRoot returns its LinearLayout root.
 */
public final class ActivityHallAndServiceBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddHallService;

  /**
   * fabHall, fabProduct and fabService are separate lookups from fabMenu. bind requires all four
   * to exist but does not check whether the buttons sit inside the menu.
   */
  @NonNull
  public final FloatingActionButton fabHall;

  @NonNull
  public final FloatingActionsMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabProduct;

  @NonNull
  public final FloatingActionButton fabService;

  @NonNull
  public final ImageView imgNoData;

  /**
   * Declared as a RelativeLayout. findViewById is generic, so the assignment in bind casts to that
   * type, and a view of another type under this id throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout linearNoDataFound;

  @NonNull
  public final RadioButton rbHalls;

  @NonNull
  public final RadioButton rbProducts;

  @NonNull
  public final RadioButton rbServices;

  @NonNull
  public final RecyclerView recyclerHallService;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtnobookingfound;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances, after every argument has been checked for null.
   */
  private ActivityHallAndServiceBookingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddHallService, @NonNull FloatingActionButton fabHall,
      @NonNull FloatingActionsMenu fabMenu, @NonNull FloatingActionButton fabProduct,
      @NonNull FloatingActionButton fabService, @NonNull ImageView imgNoData,
      @NonNull RelativeLayout linearNoDataFound, @NonNull RadioButton rbHalls,
      @NonNull RadioButton rbProducts, @NonNull RadioButton rbServices,
      @NonNull RecyclerView recyclerHallService, @NonNull TabLayout tabLayout,
      @NonNull TextView txtSize, @NonNull TextView txtnobookingfound, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAddHallService = btnAddHallService;
    this.fabHall = fabHall;
    this.fabMenu = fabMenu;
    this.fabProduct = fabProduct;
    this.fabService = fabService;
    this.imgNoData = imgNoData;
    this.linearNoDataFound = linearNoDataFound;
    this.rbHalls = rbHalls;
    this.rbProducts = rbProducts;
    this.rbServices = rbServices;
    this.recyclerHallService = recyclerHallService;
    this.tabLayout = tabLayout;
    this.txtSize = txtSize;
    this.txtnobookingfound = txtnobookingfound;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallAndServiceBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand, so the binding wraps the layout root,
   * never parent.
   */
  @NonNull
  public static ActivityHallAndServiceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hall_and_service_booking, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each lookup before the next one. If only viewPager is missing, all 14 earlier lookups
   * succeed, id ends as R.id.viewPager, and the message names it.
   */
  @NonNull
  public static ActivityHallAndServiceBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each findViewById so a break leaves it holding the id that failed.
      id = R.id.btnAddHallService;
      Button btnAddHallService = rootView.findViewById(id);
      if (btnAddHallService == null) {
        break missingId;
      }

      id = R.id.fabHall;
      FloatingActionButton fabHall = rootView.findViewById(id);
      if (fabHall == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      FloatingActionsMenu fabMenu = rootView.findViewById(id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.fabProduct;
      FloatingActionButton fabProduct = rootView.findViewById(id);
      if (fabProduct == null) {
        break missingId;
      }

      id = R.id.fabService;
      FloatingActionButton fabService = rootView.findViewById(id);
      if (fabService == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = rootView.findViewById(id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.linearNoDataFound;
      RelativeLayout linearNoDataFound = rootView.findViewById(id);
      if (linearNoDataFound == null) {
        break missingId;
      }

      id = R.id.rbHalls;
      RadioButton rbHalls = rootView.findViewById(id);
      if (rbHalls == null) {
        break missingId;
      }

      id = R.id.rbProducts;
      RadioButton rbProducts = rootView.findViewById(id);
      if (rbProducts == null) {
        break missingId;
      }

      id = R.id.rbServices;
      RadioButton rbServices = rootView.findViewById(id);
      if (rbServices == null) {
        break missingId;
      }

      id = R.id.recyclerHallService;
      RecyclerView recyclerHallService = rootView.findViewById(id);
      if (recyclerHallService == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = rootView.findViewById(id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtnobookingfound;
      TextView txtnobookingfound = rootView.findViewById(id);
      if (txtnobookingfound == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException even when
      // every child was found.
      return new ActivityHallAndServiceBookingBinding((LinearLayout) rootView, btnAddHallService,
          fabHall, fabMenu, fabProduct, fabService, imgNoData, linearNoDataFound, rbHalls,
          rbProducts, rbServices, recyclerHallService, tabLayout, txtSize, txtnobookingfound,
          viewPager);
    }
    // Builds the message from the id's full resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
