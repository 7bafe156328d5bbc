/*
 * Binds the activity_login_sign_up layout, whose root is a CoordinatorLayout, to typed fields for
 * a button, a text field and a slider view. inflate produces the tree and hands it to bind. bind
 * checks the three ids in order and throws, naming the first one it cannot find. Only a full match
 * reaches the private constructor.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityLoginSignUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a Button even though its name starts like the EditText field. bind assigns it to a
   * Button, so a different view type under this id fails with ClassCastException.
   */
  @NonNull
  public final Button etMainLoginSignUp;

  @NonNull
  public final EditText etMainPhone;

  @NonNull
  public final SliderView signinSlider;

  private ActivityLoginSignUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button etMainLoginSignUp, @NonNull EditText etMainPhone,
      @NonNull SliderView signinSlider) {
    this.rootView = rootView;
    this.etMainLoginSignUp = etMainLoginSignUp;
    this.etMainPhone = etMainPhone;
    this.signinSlider = signinSlider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_sign_up, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etMainLoginSignUp;
      Button etMainLoginSignUp = rootView.findViewById(id);
      if (etMainLoginSignUp == null) {
        break missingId;
      }

      id = R.id.etMainPhone;
      EditText etMainPhone = rootView.findViewById(id);
      if (etMainPhone == null) {
        break missingId;
      }

      // Checked last. Like the other two views, it must be present, or bind throws before any
      // binding exists.
      id = R.id.signinSlider;
      SliderView signinSlider = rootView.findViewById(id);
      if (signinSlider == null) {
        break missingId;
      }

      return new ActivityLoginSignUpBinding((CoordinatorLayout) rootView, etMainLoginSignUp,
          etMainPhone, signinSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
