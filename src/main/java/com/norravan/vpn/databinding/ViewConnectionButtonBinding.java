/*
 * Binds R.layout.view_connection_button by inflating its views straight into a caller-supplied
 * parent and then treating that parent as the root. For that reason the only inflate overload
 * takes a required parent and has no attachToParent flag. bind finds the nine children by id under
 * the given root, in a fixed order, and throws on the first one absent. A returned binding
 * therefore has all nine fields set.
 */
package com.norravan.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravan.vpn.R;

import java.util.Objects;

public final class ViewConnectionButtonBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. When the binding is built through inflate, this is the
   * caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivConnectedIcon;

  @NonNull
  public final AppCompatImageView ivDisconnectedIcon;

  @NonNull
  public final AppCompatImageView ivDotCenter;

  @NonNull
  public final AppCompatImageView ivDotEnd;

  @NonNull
  public final AppCompatImageView ivDotStart;

  @NonNull
  public final View statusBackground;

  @NonNull
  public final View statusBackgroundShadow;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View windowBackground;

  private ViewConnectionButtonBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivConnectedIcon,
      @NonNull AppCompatImageView ivDisconnectedIcon, @NonNull AppCompatImageView ivDotCenter,
      @NonNull AppCompatImageView ivDotEnd, @NonNull AppCompatImageView ivDotStart,
      @NonNull View statusBackground, @NonNull View statusBackgroundShadow,
      @NonNull TextView tvStatus, @NonNull View windowBackground) {
    this.rootView = rootView;
    this.ivConnectedIcon = ivConnectedIcon;
    this.ivDisconnectedIcon = ivDisconnectedIcon;
    this.ivDotCenter = ivDotCenter;
    this.ivDotEnd = ivDotEnd;
    this.ivDotStart = ivDotStart;
    this.statusBackground = statusBackground;
    this.statusBackgroundShadow = statusBackgroundShadow;
    this.tvStatus = tvStatus;
    this.windowBackground = windowBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout's views are added directly to it, and getRoot then
   * returns that same parent.
   */
  @NonNull
  public static ViewConnectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so no
    // addView call follows.
    inflater.inflate(R.layout.view_connection_button, parent);
    // Binding the parent rather than the value inflate returns makes the lookups search everything
    // in parent. findChildViewById takes the first child, in child order, that holds a given id.
    return bind(parent);
  }

  @NonNull
  public static ViewConnectionButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivConnectedIcon;
      AppCompatImageView ivConnectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectedIcon == null) {
        break missingId;
      }

      id = R.id.ivDisconnectedIcon;
      AppCompatImageView ivDisconnectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnectedIcon == null) {
        break missingId;
      }

      id = R.id.ivDotCenter;
      AppCompatImageView ivDotCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivDotCenter == null) {
        break missingId;
      }

      id = R.id.ivDotEnd;
      AppCompatImageView ivDotEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivDotEnd == null) {
        break missingId;
      }

      id = R.id.ivDotStart;
      AppCompatImageView ivDotStart = ViewBindings.findChildViewById(rootView, id);
      if (ivDotStart == null) {
        break missingId;
      }

      // The background views are taken as plain View, so any view type is accepted under these
      // ids. The icon and text lookups are assigned to AppCompatImageView or TextView, and a view
      // of another type there fails with ClassCastException.
      id = R.id.status_background;
      View statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.status_background_shadow;
      View statusBackgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (statusBackgroundShadow == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.window_background;
      View windowBackground = ViewBindings.findChildViewById(rootView, id);
      if (windowBackground == null) {
        break missingId;
      }

      // No cast is made here, since the root is kept as a plain View.
      return new ViewConnectionButtonBinding(rootView, ivConnectedIcon, ivDisconnectedIcon,
          ivDotCenter, ivDotEnd, ivDotStart, statusBackground, statusBackgroundShadow, tvStatus,
          windowBackground);
    }
    // getResourceName gives the package-qualified name, such as
    // "com.norravan.vpn:id/status_background", so the message names the first id missing in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
