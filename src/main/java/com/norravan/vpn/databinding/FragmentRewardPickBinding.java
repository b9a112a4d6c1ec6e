/*
 * Wraps the fragment_reward_pick layout: a CoordinatorLayout root with an app bar, toolbar, an
 * image and two ConstraintLayout blocks. bind checks each required child by ID, in field order,
 * and builds the binding only when every lookup succeeds. Both inflate overloads end in bind, so
 * they share its failure rule.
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

/**
 * Instances are created only through bind, so each one holds non-null views taken from a single
 * inflated tree.
 */
public final class FragmentRewardPickBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as ConstraintLayout, not Button, so callers handle it through the ViewGroup and View
   * APIs.
   */
  @NonNull
  public final ConstraintLayout btnInviteFriends;

  @NonNull
  public final ConstraintLayout btnWatchAd;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRewardPickBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout btnInviteFriends,
      @NonNull ConstraintLayout btnWatchAd, @NonNull CoordinatorLayout coordinator,
      @NonNull AppCompatImageView ivImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnInviteFriends = btnInviteFriends;
    this.btnWatchAd = btnWatchAd;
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
  public static FragmentRewardPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and the view is added by hand below when asked, so it
    // is never attached twice.
    View root = inflater.inflate(R.layout.fragment_reward_pick, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardPickBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnInviteFriends;
      ConstraintLayout btnInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.btnWatchAd;
      ConstraintLayout btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      // The root is cast after three lookups have passed, so a root of the wrong type throws
      // ClassCastException, not the missing-view message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentRewardPickBinding((CoordinatorLayout) rootView, appbar, btnInviteFriends,
          btnWatchAd, coordinator, ivImage, toolbar);
    }
    // id is left at the lookup that failed; if btnWatchAd were absent, the message would end in
    // id/btnWatchAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
