/*
 * Wraps the views of the activity_onboarding layout in one object, with a final, non-null field
 * for each required view. Both inflate methods inflate the layout and end in bind, and bind can
 * also be called on a tree that is already inflated. bind looks up twelve child ids one after
 * another and builds the instance only when every lookup succeeds; otherwise it throws, naming the
 * first id it could not find. The layout's root must be a ConstraintLayout, which is exposed both
 * through getRoot and as the content field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norravan.vpn.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out through getRoot; it is the same object as content.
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
  public final TextView btnTermsOfUse;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final WormDotsIndicator dots;

  @NonNull
  public final Group groupLastPageItems;

  @NonNull
  public final TextView tvPriceAndPeriods;

  @NonNull
  public final TextView tvRecurringBilling;

  @NonNull
  public final LinearLayout vgPoliciesButtons;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinueWithBasic, @NonNull AppCompatImageView btnDismiss,
      @NonNull Button btnNext, @NonNull TextView btnPrivacyPolicy,
      @NonNull TextView btnRestorePurchase, @NonNull TextView btnTermsOfUse,
      @NonNull ConstraintLayout content, @NonNull WormDotsIndicator dots,
      @NonNull Group groupLastPageItems, @NonNull TextView tvPriceAndPeriods,
      @NonNull TextView tvRecurringBilling, @NonNull LinearLayout vgPoliciesButtons,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnContinueWithBasic = btnContinueWithBasic;
    this.btnDismiss = btnDismiss;
    this.btnNext = btnNext;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRestorePurchase = btnRestorePurchase;
    this.btnTermsOfUse = btnTermsOfUse;
    this.content = content;
    this.dots = dots;
    this.groupLastPageItems = groupLastPageItems;
    this.tvPriceAndPeriods = tvPriceAndPeriods;
    this.tvRecurringBilling = tvRecurringBilling;
    this.vgPoliciesButtons = vgPoliciesButtons;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so layout_
   * attributes on the root take effect only once the caller adds the root to some container.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always false here and is done on the next lines, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order and stops at the first one absent, so that order
   * decides which id is reported. For example, with both btn_next and view_pager absent, the error
   * names btn_next.
   */
  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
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

      id = R.id.btn_terms_of_use;
      TextView btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, but
      // only after the six lookups above have succeeded.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.dots;
      WormDotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.group_last_page_items;
      Group groupLastPageItems = ViewBindings.findChildViewById(rootView, id);
      if (groupLastPageItems == null) {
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

      // Reached only when all twelve lookups succeeded; the root is cast again for the rootView
      // parameter.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, btnContinueWithBasic,
          btnDismiss, btnNext, btnPrivacyPolicy, btnRestorePurchase, btnTermsOfUse, content, dots,
          groupLastPageItems, tvPriceAndPeriods, tvRecurringBilling, vgPoliciesButtons, viewPager);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view, e.g. ending in id/dots.
    String missingId = rootView.getResources().getResourceName(id);
    // Because both inflate methods end in bind, this exception also escapes from them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
