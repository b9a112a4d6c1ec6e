/*
 * Inflates or wraps the privacy-acceptance layout and finds its two buttons by id. Both inflate
 * overloads go through bind, which checks every required view and throws if one is absent, so a
 * built binding has both fields set.
 */
package com.norravan.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravan.vpn.R;

/**
 * Binding for R.layout.activity_accept_privacy: the accept button and the dismiss button.
 */
public final class ActivityAcceptPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final Button btnSubmit;

  /**
   * This constructor is private, so instances come only from bind after each view has been found.
   */
  private ActivityAcceptPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind gets the layout's root. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_accept_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityAcceptPrivacyBinding((LinearLayout) rootView, btnDismiss, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without btn_submit gives "Missing required view with ID: " followed by
    // that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
