/*
 * Gives typed access to the eleven views of the dialog_bottom_redeem layout, with the
 * ConstraintLayout root available through getRoot. Both inflate overloads produce a view tree and
 * hand its root to bind, the only way to build an instance. bind searches the root's descendants
 * for each id in turn and throws at the first one that is absent. Otherwise it casts the root and
 * fills every field once; the fields are final, so the binding stays tied to that one tree.
 */
package com.norravan.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravan.vpn.R;

public final class DialogBottomRedeemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView devicesAllowedTv;

  @NonNull
  public final TextView devicesInUseTv;

  @NonNull
  public final TextView expiresInTv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button redeemButton;

  @NonNull
  public final TextView subscriptionStatusTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private DialogBottomRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView devicesAllowedTv, @NonNull TextView devicesInUseTv,
      @NonNull TextView expiresInTv, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar,
      @NonNull Button redeemButton, @NonNull TextView subscriptionStatusTv,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.devicesAllowedTv = devicesAllowedTv;
    this.devicesInUseTv = devicesInUseTv;
    this.expiresInTv = expiresInTv;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
    this.redeemButton = redeemButton;
    this.subscriptionStatusTv = subscriptionStatusTv;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; a given parent only supplies layout params for the root,
    // and adding it is done below when requested.
    View root = inflater.inflate(R.layout.dialog_bottom_redeem, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first absent view wins. If devices_allowed_tv and
    // textView3 were both missing, the break leaves id at devices_allowed_tv and that name is
    // reported.
    missingId: {
      id = R.id.devices_allowed_tv;
      // The lookup returns whatever type the variable declares, so a view found under this id but
      // of another class fails with ClassCastException rather than the missing-view error.
      TextView devicesAllowedTv = ViewBindings.findChildViewById(rootView, id);
      if (devicesAllowedTv == null) {
        break missingId;
      }

      id = R.id.devices_in_use_tv;
      TextView devicesInUseTv = ViewBindings.findChildViewById(rootView, id);
      if (devicesInUseTv == null) {
        break missingId;
      }

      id = R.id.expires_in_tv;
      TextView expiresInTv = ViewBindings.findChildViewById(rootView, id);
      if (expiresInTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      Button redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.subscription_status_tv;
      TextView subscriptionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatusTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout is reported as ClassCastException, not as a missing view.
      return new DialogBottomRedeemBinding((ConstraintLayout) rootView, devicesAllowedTv,
          devicesInUseTv, expiresInTv, linearLayout, linearLayout2, progressBar, redeemButton,
          subscriptionStatusTv, textView, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle an absent view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
