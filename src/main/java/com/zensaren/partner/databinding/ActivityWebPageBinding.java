/*
 * Gives typed references to the five required views of the web page layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up the header
 * text, header toolbar, back icon, progress bar and WebView in that order and throws at the first
 * one absent, so a returned instance has all fields set. The binding only holds references and
 * configures nothing on webView or webProgressBar.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class ActivityWebPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout headerToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final WebView webView;

  private ActivityWebPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
      @NonNull RelativeLayout headerToolbar, @NonNull ImageView ivBack,
      @NonNull ProgressBar webProgressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerToolbar = headerToolbar;
    this.ivBack = ivBack;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams from parent but returns
    // the root itself. Attaching is done by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The id is header_text in snake case while the field is headerText.
      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      RelativeLayout headerToolbar = rootView.findViewById(id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.webProgressBar;
      ProgressBar webProgressBar = rootView.findViewById(id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other type throws ClassCastException
      // here.
      return new ActivityWebPageBinding((ConstraintLayout) rootView, headerText, headerToolbar,
          ivBack, webProgressBar, webView);
    }
    // Turns the int id into a readable name, for example com.zensaren.partner:id/webView, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
