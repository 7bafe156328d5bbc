/*
 * Holds typed references to the four TextViews of the about-us layout, whose root is a ScrollView.
 * inflate builds the view tree and passes it to bind. bind looks up each required id in turn and
 * either wraps them all in a new binding or throws for the first one absent. Callers use getRoot()
 * as the content view and the public fields to reach the text views.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvItworks;

  @NonNull
  public final TextView tvaboutus;

  private ActivityAboutUsBinding(@NonNull ScrollView rootView, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView tvItworks, @NonNull TextView tvaboutus) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvItworks = tvItworks;
    this.tvaboutus = tvaboutus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the root is added by hand afterward so that the root
    // itself, not the parent, is returned. attachToParent set to true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The resource id is tv_itworks; the field tvItworks is its camel-cased form.
      id = R.id.tv_itworks;
      TextView tvItworks = rootView.findViewById(id);
      if (tvItworks == null) {
        break missingId;
      }

      id = R.id.tvaboutus;
      TextView tvaboutus = rootView.findViewById(id);
      if (tvaboutus == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((ScrollView) rootView, textView, textView3, tvItworks,
          tvaboutus);
    }
    // getResourceName turns the numeric id into a readable <package>:id/<name> string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
