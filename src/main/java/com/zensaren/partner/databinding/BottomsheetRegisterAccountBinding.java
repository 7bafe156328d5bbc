/*
 * Gives typed access to the progress bar, message text and tick icon of the register account
 * bottom sheet, whose root is a LinearLayout. inflate creates
 * R.layout.bottomsheet_register_account and passes the root to bind; bind can also wrap a view
 * that was inflated elsewhere. bind resolves the three ids in a fixed order and builds the object
 * only when all of them are present, so none of the public fields is ever null.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class BottomsheetRegisterAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView imgTickIcon;

  private BottomsheetRegisterAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull TextView bottomText,
      @NonNull ImageView imgTickIcon) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.bottomText = bottomText;
    this.imgTickIcon = imgTickIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the sheet's root gets no layout parameters from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, so bind receives the
    // LinearLayout it casts to.
    View root = inflater.inflate(R.layout.bottomsheet_register_account, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRegisterAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomProgress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.imgTickIcon;
      ImageView imgTickIcon = rootView.findViewById(id);
      if (imgTickIcon == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new BottomsheetRegisterAccountBinding((LinearLayout) rootView, bottomProgress,
          bottomText, imgTickIcon);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. For
    // example, if only the tick icon is missing, the message ends with the entry imgTickIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
