/*
 * Binds the profile screen layout to typed fields: inflate builds the view tree from the layout
 * resource and passes its root to bind, which looks up ten views by id. Only when all ten are
 * found does bind call the private constructor, which stores them with the LinearLayout root in
 * final fields, so a returned binding never holds a null view. Otherwise bind throws, naming the
 * first id it could not find.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobile;

  /**
   * The view under this id must be a circle image view or a subclass of it, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout myToolBar;

  @NonNull
  public final TextView topHeading;

  @NonNull
  public final TextView txtGetVerified;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull Button btnUpdate, @NonNull EditText etEmail, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etMobile, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout myToolBar, @NonNull TextView topHeading,
      @NonNull TextView txtGetVerified) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.btnUpdate = btnUpdate;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.imgProfile = imgProfile;
    this.myToolBar = myToolBar;
    this.topHeading = topHeading;
    this.txtGetVerified = txtGetVerified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached, and the layout parameters declared on its root
    // element have no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so this call always returns the layout's own root rather than parent; a
    // non-null parent only supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before calling findViewById, so at any break id names exactly the view
    // that came back null. With several views missing, only the first in this order, starting at
    // backIcon, is reported.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_firstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_lastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.myToolBar;
      LinearLayout myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.topHeading;
      TextView topHeading = rootView.findViewById(id);
      if (topHeading == null) {
        break missingId;
      }

      id = R.id.txtGetVerified;
      TextView txtGetVerified = rootView.findViewById(id);
      if (txtGetVerified == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast, or it throws ClassCastException
      // even when all ten views exist.
      return new ActivityProfileBinding((LinearLayout) rootView, backIcon, btnUpdate, etEmail,
          etFirstName, etLastName, etMobile, imgProfile, myToolBar, topHeading, txtGetVerified);
    }
    // id still holds the failed lookup, so the message names it, e.g.
    // "com.zensaren.partner:id/et_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
