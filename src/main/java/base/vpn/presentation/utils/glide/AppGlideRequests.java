/*
 * Subclasses Glide's request manager so that its load methods return AppRequestBuilder and its
 * stored options are always an AppRequestOptions. The load helpers delegate to the superclass and
 * cast the builder it returns. Those casts hold only while the superclass creates its builders
 * through the overridden factory method i.
 */
package base.vpn.presentation.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.k_2;
import com.bumptech.glide.manager.l_2;
import com.bumptech.glide.manager.q_2;

import x1.g_2;

public class AppGlideRequests extends k_2 {
  public AppGlideRequests(@NonNull com.bumptech.glide.c glide, @NonNull l_2 lifecycle,
      @NonNull q_2 treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  public synchronized AppGlideRequests setRequestOptions(@NonNull g_2 requestOptions) {
    return (AppGlideRequests) super.h(requestOptions);
  }

  @Override
  @CheckResult
  @NonNull
  public <ResourceType> AppRequestBuilder<ResourceType> i(@NonNull Class<ResourceType> resourceClass) {
    // Creates the app builder for the requested resource class. The casts in the other builder
    // methods depend on this override to succeed.
    return new AppRequestBuilder<>(b, this, resourceClass, c);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<Bitmap> j() {
    return (AppRequestBuilder) super.j();
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<Drawable> k() {
    return (AppRequestBuilder) super.k();
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<Drawable> loadUri(@Nullable Uri uri) {
    return (AppRequestBuilder) super.p(uri);
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<Drawable> loadResource(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (AppRequestBuilder) super.q(resourceId);
  }

  @CheckResult
  @NonNull
  public AppRequestBuilder<Drawable> loadAny(@Nullable Object model) {
    return (AppRequestBuilder) super.r(model);
  }

  @Override
  protected void w(@NonNull g_2 requestOptions) {
    if (requestOptions instanceof AppRequestOptions) {
      super.w(requestOptions);
    } else {
      // Options of any other type are merged into a new AppRequestOptions first, so the stored
      // options always have the app type.
      super.w((new AppRequestOptions()).a(requestOptions));
    }
  }
}
