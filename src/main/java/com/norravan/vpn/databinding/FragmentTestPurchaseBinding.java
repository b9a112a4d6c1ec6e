/*
 * Wraps the fragment_test_purchase layout: a CoordinatorLayout root with an app bar, toolbar and
 * six TextViews, purchase1 to purchase6. inflate builds the tree and bind resolves each child by
 * ID in that order. The constructor runs only after every lookup returned a view. The first
 * missing ID is turned into its resource name and thrown.
 */
package com.norravan.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Every field is final and set once by the private constructor, which only bind reaches, so a held
 * binding never has a null view.
 */
public final class FragmentTestPurchaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Filled with the root view, not a child, so it is the same instance getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView purchase1;

  @NonNull
  public final TextView purchase2;

  @NonNull
  public final TextView purchase3;

  @NonNull
  public final TextView purchase4;

  @NonNull
  public final TextView purchase5;

  @NonNull
  public final TextView purchase6;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTestPurchaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull TextView purchase1, @NonNull TextView purchase2, @NonNull TextView purchase3,
      @NonNull TextView purchase4, @NonNull TextView purchase5, @NonNull TextView purchase6,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.purchase1 = purchase1;
    this.purchase2 = purchase2;
    this.purchase3 = purchase3;
    this.purchase4 = purchase4;
    this.purchase5 = purchase5;
    this.purchase6 = purchase6;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the branch below, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.fragment_test_purchase, parent, false);
    // attachToParent true needs a parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTestPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The cast runs after the appbar check, so an absent appbar is reported before a wrong root
      // type raises ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // The six purchase views are checked in number order: if purchase2 and purchase5 are both
      // missing, only purchase2 is reported.
      id = R.id.purchase1;
      TextView purchase1 = ViewBindings.findChildViewById(rootView, id);
      if (purchase1 == null) {
        break missingId;
      }

      id = R.id.purchase2;
      TextView purchase2 = ViewBindings.findChildViewById(rootView, id);
      if (purchase2 == null) {
        break missingId;
      }

      id = R.id.purchase3;
      TextView purchase3 = ViewBindings.findChildViewById(rootView, id);
      if (purchase3 == null) {
        break missingId;
      }

      id = R.id.purchase4;
      TextView purchase4 = ViewBindings.findChildViewById(rootView, id);
      if (purchase4 == null) {
        break missingId;
      }

      id = R.id.purchase5;
      TextView purchase5 = ViewBindings.findChildViewById(rootView, id);
      if (purchase5 == null) {
        break missingId;
      }

      id = R.id.purchase6;
      TextView purchase6 = ViewBindings.findChildViewById(rootView, id);
      if (purchase6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new FragmentTestPurchaseBinding((CoordinatorLayout) rootView, appbar, coordinator,
          purchase1, purchase2, purchase3, purchase4, purchase5, purchase6, toolbar);
    }
    // id still holds the ID of the failed lookup, so the message ends in, for example,
    // id/purchase4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
