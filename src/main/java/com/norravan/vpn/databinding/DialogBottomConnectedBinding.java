/*
 * Binds the dialog_bottom_connected layout, whose root must be a FrameLayout, to typed, non-null
 * fields. Both inflate methods inflate the layout and pass it to bind. bind looks up six ids in
 * order: btn_dismiss, btn_dont_show_again, btn_later, tv_text, tv_title and vg_apps. It stops at
 * the first one missing and throws with that id's resource name. The root is reached both through
 * getRoot and through the container field.
 */
package com.norravan.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravan.vpn.R;

public final class DialogBottomConnectedBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the same object as container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final TextView btnDontShowAgain;

  @NonNull
  public final Button btnLater;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgApps;

  private DialogBottomConnectedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull TextView btnDontShowAgain,
      @NonNull Button btnLater, @NonNull FrameLayout container, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull LinearLayout vgApps) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnDontShowAgain = btnDontShowAgain;
    this.btnLater = btnLater;
    this.container = container;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vgApps = vgApps;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, which bind's cast ensures.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for building layout params; attaching happens
   * separately, and it needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogBottomConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides the reported id. If btn_later and vg_apps are both missing, the
   * exception names btn_later.
   */
  @NonNull
  public static DialogBottomConnectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_dont_show_again;
      TextView btnDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnDontShowAgain == null) {
        break missingId;
      }

      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, but only after the
      // first three lookups have succeeded.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_apps;
      LinearLayout vgApps = ViewBindings.findChildViewById(rootView, id);
      if (vgApps == null) {
        break missingId;
      }

      return new DialogBottomConnectedBinding((FrameLayout) rootView, btnDismiss, btnDontShowAgain,
          btnLater, container, tvText, tvTitle, vgApps);
    }
    // Converts the failing id into its full name, of the form package:id/entry, e.g. ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
