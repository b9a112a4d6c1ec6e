/*
 * Inflates or wraps the in-app browser layout and holds its six views as typed fields. inflate
 * builds the view tree detached and hands it to bind, which looks up each view by id in a fixed
 * order and throws on the first one absent, so a returned binding has every field set.
 * nonVideoLayout and videoLayout match the two views that VideoEnabledChromeClient takes.
 */
package com.norravan.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norravan.vpn.R;

/**
 * Binding for R.layout.activity_in_app_browser: the app bar with its toolbar, the normal content
 * (nonVideoLayout, holding the WebView and the loading indicator) and the full-screen video host
 * (videoLayout).
 */
public final class ActivityInAppBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout nonVideoLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final WebView webView;

  private ActivityInAppBrowserBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout nonVideoLayout, @NonNull ProgressBar pbLoading, @NonNull Toolbar toolbar,
      @NonNull FrameLayout videoLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.nonVideoLayout = nonVideoLayout;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into no parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching is done by hand below so that bind
    // gets the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_in_app_browser, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first in this order
      // is reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      FrameLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      // findChildViewById searches below rootView, so each of these views must be a descendant of
      // the root, not the root itself.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, the type getRoot returns.
      return new ActivityInAppBrowserBinding((FrameLayout) rootView, appbar, nonVideoLayout,
          pbLoading, toolbar, videoLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of leaving a field null, makes the failure show up at bind time with
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
