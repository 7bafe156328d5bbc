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

/**
 * A view binding class for the layout resource {@code R.layout.two_option_dialog}.
 */
@SuppressWarnings("javadoc")
public final class TwoOptionDialogBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  @NonNull
  private final CardView rootView;

  /**
   * An {@link Button} property view binding field bound to a view with the
   * resource ID {@code R.id.button_no}.
   */
  @NonNull
  public final Button buttonNo;

  /**
   * An {@link Button} property view binding field bound to a view with the
   * resource ID {@code R.id.button_yes}.
   */
  @NonNull
  public final Button buttonYes;

  /**
   * An {@link TextView} property view binding field bound to a view with the
   * resource ID {@code R.id.headingtext}.
   */
  @NonNull
  public final TextView headingtext;

  /**
   * Only bind calls this, with both buttons and the heading found.
   */
  private TwoOptionDialogBinding(@NonNull CardView rootView,
      @NonNull Button buttonNo, @NonNull Button buttonYes, @NonNull TextView headingtext) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.headingtext = headingtext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches once. A null parent with attachToParent
    // true throws a NullPointerException.
    View root = inflater.inflate(R.layout.two_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoOptionDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break reports exactly the missing view.
    int id;
    missingId: {
      // The order is button_no, button_yes, headingtext; only the first missing ID is reported.
      id = R.id.button_no;
      Button buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      Button buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.headingtext;
      TextView headingtext = rootView.findViewById(id);
      if (headingtext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new TwoOptionDialogBinding((CardView) rootView, buttonNo,
          buttonYes, headingtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException naming the missing resource, instead of returning a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
