/*
 * Gives typed access to the fifteen views of the fragment_connection layout, from the app bar and
 * toolbar to the connection button, server card and status row. Both inflate overloads build the
 * tree and pass its root to bind, the only way to get an instance. bind looks up fourteen children
 * by id in a fixed order and throws with the name of the first one absent; the remaining field,
 * coordinator, is the CoordinatorLayout root itself. Every field is final and set once, so each
 * binding belongs to one inflated tree.
 */
package com.norravan.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norravan.vpn.R;
import com.norravan.vpn.ui.view.ConnectionButton;

public final class FragmentConnectionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CoordinatorLayout; coordinator refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as plain View, so any view class under background_top_barrier satisfies the lookup.
   */
  @NonNull
  public final View backgroundTopBarrier;

  /**
   * Must be a ConnectionButton or a subclass; a view of another class under btn_connection fails
   * bind with ClassCastException.
   */
  @NonNull
  public final ConnectionButton btnConnection;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView invitationButton;

  @NonNull
  public final AppCompatImageView ivAccessPremium;

  @NonNull
  public final AppCompatImageView ivServerIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccessPremium;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ConstraintLayout vgAccessPremium;

  @NonNull
  public final AppCompatImageView vgBackground;

  @NonNull
  public final CardView vgServer;

  @NonNull
  public final LinearLayout vgStatus;

  private FragmentConnectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull View backgroundTopBarrier,
      @NonNull ConnectionButton btnConnection, @NonNull CoordinatorLayout coordinator,
      @NonNull CardView invitationButton, @NonNull AppCompatImageView ivAccessPremium,
      @NonNull AppCompatImageView ivServerIcon, @NonNull Toolbar toolbar,
      @NonNull TextView tvAccessPremium, @NonNull TextView tvServerName,
      @NonNull TextView tvStatus, @NonNull ConstraintLayout vgAccessPremium,
      @NonNull AppCompatImageView vgBackground, @NonNull CardView vgServer,
      @NonNull LinearLayout vgStatus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backgroundTopBarrier = backgroundTopBarrier;
    this.btnConnection = btnConnection;
    this.coordinator = coordinator;
    this.invitationButton = invitationButton;
    this.ivAccessPremium = ivAccessPremium;
    this.ivServerIcon = ivServerIcon;
    this.toolbar = toolbar;
    this.tvAccessPremium = tvAccessPremium;
    this.tvServerName = tvServerName;
    this.tvStatus = tvStatus;
    this.vgAccessPremium = vgAccessPremium;
    this.vgBackground = vgBackground;
    this.vgServer = vgServer;
    this.vgStatus = vgStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater leaves the root's XML layout attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent, when non-null, only shapes the
    // root's layout params. The separate addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the return to the throw. For example, if appbar exists
    // but background_top_barrier does not, the second lookup breaks with id holding
    // background_top_barrier, and btn_connection is never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.background_top_barrier;
      View backgroundTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTopBarrier == null) {
        break missingId;
      }

      id = R.id.btn_connection;
      ConnectionButton btnConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnConnection == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only below the root; a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.invitation_button;
      CardView invitationButton = ViewBindings.findChildViewById(rootView, id);
      if (invitationButton == null) {
        break missingId;
      }

      id = R.id.iv_access_premium;
      AppCompatImageView ivAccessPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessPremium == null) {
        break missingId;
      }

      id = R.id.iv_server_icon;
      AppCompatImageView ivServerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServerIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_access_premium;
      TextView tvAccessPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPremium == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vg_access_premium;
      ConstraintLayout vgAccessPremium = ViewBindings.findChildViewById(rootView, id);
      if (vgAccessPremium == null) {
        break missingId;
      }

      id = R.id.vg_background;
      AppCompatImageView vgBackground = ViewBindings.findChildViewById(rootView, id);
      if (vgBackground == null) {
        break missingId;
      }

      id = R.id.vg_server;
      CardView vgServer = ViewBindings.findChildViewById(rootView, id);
      if (vgServer == null) {
        break missingId;
      }

      id = R.id.vg_status;
      LinearLayout vgStatus = ViewBindings.findChildViewById(rootView, id);
      if (vgStatus == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is passed twice, as rootView and
      // as coordinator.
      return new FragmentConnectionBinding((CoordinatorLayout) rootView, appbar,
          backgroundTopBarrier, btnConnection, coordinator, invitationButton, ivAccessPremium,
          ivServerIcon, toolbar, tvAccessPremium, tvServerName, tvStatus, vgAccessPremium,
          vgBackground, vgServer, vgStatus);
    }
    // getResourceName turns the id held at the break into a name of the form package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling an absent view catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
