/*
 * Gives code typed access to the views of the upgrade-to-premium layout so they need not be looked
 * up one by one. Both inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind finds each child by resource ID and hands them all to the private
 * constructor, and callers may also call bind on a tree they inflated themselves. The root of that
 * tree must be a CoordinatorLayout, because bind casts it twice.
 */
package com.norravan.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norravan.vpn.R;

/**
 * Holds typed references to the views of R.layout.fragment_upgrade_to_premium. All nineteen are
 * resolved in bind, and a missing one prevents construction.
 */
public final class FragmentUpgradeToPremiumBinding implements ViewBinding {
  /**
   * Holds the same object as coordinator, since bind passes the cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final TextView btnRestorePurchase;

  @NonNull
  public final TextView btnSubscriptions;

  @NonNull
  public final TextView btnTermsOfUse;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPriceAndPeriods;

  @NonNull
  public final TextView tvRecurringBilling;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgPoint1;

  @NonNull
  public final LinearLayout vgPoint2;

  @NonNull
  public final LinearLayout vgPoint3;

  @NonNull
  public final LinearLayout vgPoint4;

  @NonNull
  public final LinearLayout vgPoliciesButtons;

  @NonNull
  public final LinearLayout vgProducts;

  /**
   * Private, so instances come only from bind, which has already checked every lookup result for
   * null.
   */
  private FragmentUpgradeToPremiumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView btnPrivacyPolicy,
      @NonNull Button btnPurchase, @NonNull TextView btnRestorePurchase,
      @NonNull TextView btnSubscriptions, @NonNull TextView btnTermsOfUse,
      @NonNull CoordinatorLayout coordinator,
      @NonNull View divider, @NonNull Toolbar toolbar, @NonNull TextView tvPriceAndPeriods,
      @NonNull TextView tvRecurringBilling, @NonNull TextView tvTitle,
      @NonNull LinearLayout vgPoint1, @NonNull LinearLayout vgPoint2,
      @NonNull LinearLayout vgPoint3, @NonNull LinearLayout vgPoint4,
      @NonNull LinearLayout vgPoliciesButtons, @NonNull LinearLayout vgProducts) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnPurchase = btnPurchase;
    this.btnRestorePurchase = btnRestorePurchase;
    this.btnSubscriptions = btnSubscriptions;
    this.btnTermsOfUse = btnTermsOfUse;
    this.coordinator = coordinator;
    this.divider = divider;
    this.toolbar = toolbar;
    this.tvPriceAndPeriods = tvPriceAndPeriods;
    this.tvRecurringBilling = tvRecurringBilling;
    this.tvTitle = tvTitle;
    this.vgPoint1 = vgPoint1;
    this.vgPoint2 = vgPoint2;
    this.vgPoint3 = vgPoint3;
    this.vgPoint4 = vgPoint4;
    this.vgPoliciesButtons = vgPoliciesButtons;
    this.vgProducts = vgProducts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeToPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to be resolved
    // against, so LayoutInflater ignores them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeToPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; with true
    // it would return parent, and bind would then search the parent's tree instead. Attaching is
    // done by hand below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upgrade_to_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeToPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, and the code after the block uses it. For example, if tvTitle is absent, id is
    // R.id.tvTitle when the break happens, and the exception names that resource.
    missingId: {
      id = R.id.appbar;
      // The generic return type is taken from the variable, so a view found with this ID but of
      // another class fails the cast on assignment with a ClassCastException, not a null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btnRestorePurchase;
      TextView btnRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnRestorePurchase == null) {
        break missingId;
      }

      id = R.id.btnSubscriptions;
      TextView btnSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriptions == null) {
        break missingId;
      }

      id = R.id.btnTermsOfUse;
      TextView btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }

      // Not found by ID: the root itself is cast. A root of any other type throws
      // ClassCastException here, after the first six lookups have already run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPriceAndPeriods;
      TextView tvPriceAndPeriods = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAndPeriods == null) {
        break missingId;
      }

      id = R.id.tvRecurringBilling;
      TextView tvRecurringBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurringBilling == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vgPoint1;
      LinearLayout vgPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (vgPoint1 == null) {
        break missingId;
      }

      id = R.id.vgPoint2;
      LinearLayout vgPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (vgPoint2 == null) {
        break missingId;
      }

      id = R.id.vgPoint3;
      LinearLayout vgPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (vgPoint3 == null) {
        break missingId;
      }

      id = R.id.vgPoint4;
      LinearLayout vgPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (vgPoint4 == null) {
        break missingId;
      }

      id = R.id.vgPoliciesButtons;
      LinearLayout vgPoliciesButtons = ViewBindings.findChildViewById(rootView, id);
      if (vgPoliciesButtons == null) {
        break missingId;
      }

      id = R.id.vgProducts;
      LinearLayout vgProducts = ViewBindings.findChildViewById(rootView, id);
      if (vgProducts == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Arguments must follow the constructor's
      // parameter order, because several neighbouring parameters share a type and a swap would
      // still compile.
      return new FragmentUpgradeToPremiumBinding((CoordinatorLayout) rootView, appbar,
          btnPrivacyPolicy, btnPurchase, btnRestorePurchase, btnSubscriptions, btnTermsOfUse,
          coordinator, divider,
          toolbar, tvPriceAndPeriods, tvRecurringBilling, tvTitle, vgPoint1, vgPoint2, vgPoint3,
          vgPoint4, vgPoliciesButtons, vgProducts);
    }
    // Reached only through a break, so id is always one of the IDs set above. getResourceName
    // gives the full package:type/entry form of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view by throwing NullPointerException with the resource name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
