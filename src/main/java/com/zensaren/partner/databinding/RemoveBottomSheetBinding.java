package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

/**
 * A view binding class for the layout resource {@code R.layout.remove_bottom_sheet}.
 */
@SuppressWarnings("javadoc")
public final class RemoveBottomSheetBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An {@link Button} property view binding field bound to a view with the
   * resource ID {@code R.id.no}.
   */
  @NonNull
  public final Button no;

  /**
   * An {@link TextView} property view binding field bound to a view with the
   * resource ID {@code R.id.status}.
   */
  @NonNull
  public final TextView status;

  /**
   * An {@link TextView} property view binding field bound to a view with the
   * resource ID {@code R.id.title}.
   */
  @NonNull
  public final TextView title;

  /**
   * An {@link Button} property view binding field bound to a view with the
   * resource ID {@code R.id.yes}.
   */
  @NonNull
  public final Button yes;

  /**
   * Called only from bind once all four views are found, so none of these fields is null.
   */
  private RemoveBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button no,
      @NonNull TextView status, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.no = no;
    this.status = status;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the inflater never attaches. With attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.remove_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveBottomSheetBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so the failure message names the first missing view.
    int id;
    missingId: {
      // Checked in the order no, status, title, yes. A missing view stops the checks and exits the
      // block to the throw.
      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RemoveBottomSheetBinding((LinearLayout) rootView, no, status, title, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing ID, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
