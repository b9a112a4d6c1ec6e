/*
 * Wraps the fragment_invitation layout: a CoordinatorLayout root with an app bar, toolbar, image,
 * two text views and an invite button. The inflate overloads produce the tree and pass it to bind.
 * bind resolves each child by ID and constructs the binding only when all six lookups succeed.
 * Otherwise it throws and names the first ID it could not find.
 */
package com.norravan.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norravan.vpn.R;

/**
 * The fields are final and filled only by bind, so a held instance always points at views from one
 * inflated tree.
 */
public final class FragmentInvitationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Refers to the root itself, not to a child found by ID, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Toolbar toolbar;

  private FragmentInvitationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull AppCompatImageView imageView2, @NonNull Button inviteButton,
      @NonNull TextView textView4, @NonNull TextView textView6, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.imageView2 = imageView2;
    this.inviteButton = inviteButton;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so the view
    // is added at most once.
    View root = inflater.inflate(R.layout.fragment_invitation, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The cast sits after the appbar lookup: a missing appbar is reported first, and a root of
      // the wrong type throws ClassCastException only after that check passes.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The resource ID is invite_button while the field is inviteButton, so renaming either side
      // needs this line changed to match.
      id = R.id.invite_button;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInvitationBinding((CoordinatorLayout) rootView, appbar, coordinator,
          imageView2, inviteButton, textView4, textView6, toolbar);
    }
    // id holds the last ID tried, so the message names the view that was missing, for example one
    // ending in id/textView6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
