/*
 * Wraps the fragment_drawer layout, whose root LinearLayout holds six DrawerButtonView rows, two
 * DrawerTextView rows and one DrawerSwitchView, and exposes each of them as a final field. Either
 * inflate overload builds the view tree and passes it to bind. bind finds every required child by
 * ID and only then calls the private constructor, so a binding exists only when all nine children
 * were found.
 */
package com.norravan.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import base.vpn.presentation.ui.view.drawer.DrawerButtonView;
import base.vpn.presentation.ui.view.drawer.DrawerSwitchView;
import base.vpn.presentation.ui.view.drawer.DrawerTextView;

import com.norravan.vpn.R;

/**
 * Every field is assigned once in the constructor and never changes, so callers can keep the
 * references for as long as the view tree lives.
 */
public final class FragmentDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DrawerButtonView dbvBlog;

  @NonNull
  public final DrawerButtonView dbvProtocolSettings;

  @NonNull
  public final DrawerButtonView dbvRateUs;

  @NonNull
  public final DrawerButtonView dbvSubscription;

  @NonNull
  public final DrawerButtonView dbvSupport;

  @NonNull
  public final DrawerButtonView dbvTermsOfUse;

  @NonNull
  public final DrawerTextView divUserId;

  @NonNull
  public final DrawerTextView divUserPackage;

  @NonNull
  public final DrawerSwitchView dsvKillSwitch;

  @NonNull
  public final DrawerButtonView dvbPrivacyPolicy;

  /**
   * Only bind calls this, after checking each lookup for null, which is what keeps the NonNull
   * field annotations true.
   */
  private FragmentDrawerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull DrawerButtonView dbvBlog, @NonNull DrawerButtonView dbvProtocolSettings,
      @NonNull DrawerButtonView dbvRateUs, @NonNull DrawerButtonView dbvSubscription,
      @NonNull DrawerButtonView dbvSupport, @NonNull DrawerButtonView dbvTermsOfUse,
      @NonNull DrawerTextView divUserId, @NonNull DrawerTextView divUserPackage,
      @NonNull DrawerSwitchView dsvKillSwitch, @NonNull DrawerButtonView dvbPrivacyPolicy) {
    this.rootView = rootView;
    this.container = container;
    this.dbvBlog = dbvBlog;
    this.dbvProtocolSettings = dbvProtocolSettings;
    this.dbvRateUs = dbvRateUs;
    this.dbvSubscription = dbvSubscription;
    this.dbvSupport = dbvSupport;
    this.dbvTermsOfUse = dbvTermsOfUse;
    this.divUserId = divUserId;
    this.divUserPackage = divUserPackage;
    this.dsvKillSwitch = dsvKillSwitch;
    this.dvbPrivacyPolicy = dvbPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so whoever adds getRoot
    // to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand below means parent serves only to
    // build layout params, and the view is attached at most once.
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so if bind throws, the inflated root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      // The order of checks decides which name is reported: if dbvRateUs and dsvKillSwitch are
      // both absent, the block breaks at dbvRateUs and only that ID appears.
      id = R.id.dbvBlog;
      DrawerButtonView dbvBlog = ViewBindings.findChildViewById(rootView, id);
      if (dbvBlog == null) {
        break missingId;
      }

      id = R.id.dbvProtocolSettings;
      DrawerButtonView dbvProtocolSettings = ViewBindings.findChildViewById(rootView, id);
      if (dbvProtocolSettings == null) {
        break missingId;
      }

      id = R.id.dbvRateUs;
      DrawerButtonView dbvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (dbvRateUs == null) {
        break missingId;
      }

      id = R.id.dbvSubscription;
      DrawerButtonView dbvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (dbvSubscription == null) {
        break missingId;
      }

      id = R.id.dbvSupport;
      DrawerButtonView dbvSupport = ViewBindings.findChildViewById(rootView, id);
      if (dbvSupport == null) {
        break missingId;
      }

      id = R.id.dbvTermsOfUse;
      DrawerButtonView dbvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (dbvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.divUserId;
      DrawerTextView divUserId = ViewBindings.findChildViewById(rootView, id);
      if (divUserId == null) {
        break missingId;
      }

      id = R.id.divUserPackage;
      DrawerTextView divUserPackage = ViewBindings.findChildViewById(rootView, id);
      if (divUserPackage == null) {
        break missingId;
      }

      id = R.id.dsvKillSwitch;
      DrawerSwitchView dsvKillSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dsvKillSwitch == null) {
        break missingId;
      }

      id = R.id.dvbPrivacyPolicy;
      DrawerButtonView dvbPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (dvbPrivacyPolicy == null) {
        break missingId;
      }

      return new FragmentDrawerBinding((LinearLayout) rootView, container, dbvBlog,
          dbvProtocolSettings, dbvRateUs, dbvSubscription, dbvSupport, dbvTermsOfUse, divUserId,
          divUserPackage, dsvKillSwitch, dvbPrivacyPolicy);
    }
    // id still holds the ID whose lookup broke out of the block. getResourceName turns it into
    // package:type/entry form, ending in id/divUserId when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any instance is built, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
