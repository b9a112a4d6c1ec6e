/*
 * Gives typed access to the views of the fragment_access_premium layout, whose CoordinatorLayout
 * root also appears as the coordinator field. inflate builds the tree and calls bind. bind
 * searches for the app bar, the two ConstraintLayout entries, the image and the toolbar in that
 * order. It throws on the first absent one and otherwise returns a binding holding them all.
 */
package com.norravan.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norravan.vpn.R;

public final class FragmentAccessPremiumBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout btnAccessUnlimited;

  @NonNull
  public final ConstraintLayout btnEarn;

  /**
   * Same object as rootView; bind takes it by casting the root, not by lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAccessPremiumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout btnAccessUnlimited,
      @NonNull ConstraintLayout btnEarn, @NonNull CoordinatorLayout coordinator,
      @NonNull AppCompatImageView ivImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAccessUnlimited = btnAccessUnlimited;
    this.btnEarn = btnEarn;
    this.coordinator = coordinator;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, and a non-null parent only lends layout params. Passing
    // attachToParent as true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_access_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Control leaves this block early only through break, which skips to the throw with id set to
    // the view that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_access_unlimited;
      ConstraintLayout btnAccessUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessUnlimited == null) {
        break missingId;
      }

      id = R.id.btn_earn;
      ConstraintLayout btnEarn = ViewBindings.findChildViewById(rootView, id);
      if (btnEarn == null) {
        break missingId;
      }

      // findChildViewById looks only at the root's descendants, so the root is cast instead; a
      // root of another class fails here with ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The variable is the AndroidX Toolbar, so a view of a different Toolbar class under this id
      // fails with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAccessPremiumBinding((CoordinatorLayout) rootView, appbar,
          btnAccessUnlimited, btnEarn, coordinator, ivImage, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
