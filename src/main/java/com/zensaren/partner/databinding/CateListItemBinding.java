/*
 * Binds the cate_list_item row, a CardView holding an ImageView named imgchosoe, a CircleImageView
 * from the de.hdodenhof library named imgg, and a TextView named tvname. inflate builds the layout
 * and forwards the root to bind. bind checks the three ids in order and either returns a fully
 * populated binding or throws with the missing id's name.
 */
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class CateListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgchosoe;

  @NonNull
  public final CircleImageView imgg;

  @NonNull
  public final TextView tvname;

  private CateListItemBinding(@NonNull CardView rootView, @NonNull ImageView imgchosoe,
      @NonNull CircleImageView imgg, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.imgchosoe = imgchosoe;
    this.imgg = imgg;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root; the next step attaches it
    // only if asked.
    View root = inflater.inflate(R.layout.cate_list_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgchosoe;
      ImageView imgchosoe = rootView.findViewById(id);
      if (imgchosoe == null) {
        break missingId;
      }

      id = R.id.imgg;
      // The lookup is assigned to a CircleImageView, so the view with id imgg must be of that
      // class; any other class there fails the cast with ClassCastException.
      CircleImageView imgg = rootView.findViewById(id);
      if (imgg == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      // This cast succeeds only when the layout root is a CardView.
      return new CateListItemBinding((CardView) rootView, imgchosoe, imgg, tvname);
    }
    // For example, if tvname is the only missing view, both image lookups pass and id holds
    // R.id.tvname here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
