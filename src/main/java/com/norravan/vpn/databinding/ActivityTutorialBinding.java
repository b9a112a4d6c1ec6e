/*
 * Collects the views of the activity_tutorial layout into final, non-null fields, and exposes the
 * ConstraintLayout root through getRoot and the content field. Both inflate methods inflate the
 * layout and end in bind, which can also take a tree that is already inflated. bind looks up
 * fourteen ids in a fixed order and constructs the instance only when all of them are found. The
 * first id that is not found ends the search and is reported in the exception.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norravan.vpn.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ActivityTutorialBinding implements ViewBinding {
  /**
   * Root of the bound tree; the same object as content, kept private behind getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinueWithBasic;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnRestorePurchase;

  @NonNull
  public final TextView btnSubscriptions;

  @NonNull
  public final TextView btnTermsOfUse;

  /**
   * Filled by casting the root itself rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final WormDotsIndicator dots;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout productsLayout;

  @NonNull
  public final TextView tvPriceAndPeriods;

  @NonNull
  public final TextView tvRecurringBilling;

  @NonNull
  public final LinearLayout vgPoliciesButtons;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, and reached only from bind once every lookup has succeeded, so no public field is
   * ever null.
   */
  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinueWithBasic, @NonNull AppCompatImageView btnDismiss,
      @NonNull Button btnNext, @NonNull TextView btnPrivacyPolicy,
      @NonNull TextView btnRestorePurchase, @NonNull TextView btnSubscriptions,
      @NonNull TextView btnTermsOfUse, @NonNull ConstraintLayout content,
      @NonNull WormDotsIndicator dots, @NonNull LinearLayout footer,
      @NonNull LinearLayout productsLayout, @NonNull TextView tvPriceAndPeriods,
      @NonNull TextView tvRecurringBilling, @NonNull LinearLayout vgPoliciesButtons,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnContinueWithBasic = btnContinueWithBasic;
    this.btnDismiss = btnDismiss;
    this.btnNext = btnNext;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRestorePurchase = btnRestorePurchase;
    this.btnSubscriptions = btnSubscriptions;
    this.btnTermsOfUse = btnTermsOfUse;
    this.content = content;
    this.dots = dots;
    this.footer = footer;
    this.productsLayout = productsLayout;
    this.tvPriceAndPeriods = tvPriceAndPeriods;
    this.tvRecurringBilling = tvRecurringBilling;
    this.vgPoliciesButtons = vgPoliciesButtons;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayout type instead of View; bind's cast ensures the root has that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets layout params only when the
   * caller adds it to a container.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is handled below, so the binding
    // is built the same way in both cases.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    // parent must be non-null whenever this is true, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order matters for error reporting. For example, if btn_subscriptions and footer are
   * both absent, btn_subscriptions is checked first and is the id named in the exception.
   */
  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_continue_with_basic;
      TextView btnContinueWithBasic = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithBasic == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_restore_purchase;
      TextView btnRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnRestorePurchase == null) {
        break missingId;
      }

      id = R.id.btn_subscriptions;
      TextView btnSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriptions == null) {
        break missingId;
      }

      id = R.id.btn_terms_of_use;
      TextView btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }

      // Throws ClassCastException for a non-ConstraintLayout root, after the first seven lookups
      // have passed.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.dots;
      WormDotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.products_layout;
      LinearLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.tv_price_and_periods;
      TextView tvPriceAndPeriods = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAndPeriods == null) {
        break missingId;
      }

      id = R.id.tv_recurring_billing;
      TextView tvRecurringBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurringBilling == null) {
        break missingId;
      }

      id = R.id.vg_policies_buttons;
      LinearLayout vgPoliciesButtons = ViewBindings.findChildViewById(rootView, id);
      if (vgPoliciesButtons == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups; the root is cast again for the rootView
      // parameter.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, btnContinueWithBasic,
          btnDismiss, btnNext, btnPrivacyPolicy, btnRestorePurchase, btnSubscriptions, btnTermsOfUse,
          content, dots, footer, productsLayout, tvPriceAndPeriods, tvRecurringBilling,
          vgPoliciesButtons, viewPager);
    }
    // id still holds the value of the failed lookup, and its resource name has the form
    // package:id/entry, e.g. ending in id/products_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
