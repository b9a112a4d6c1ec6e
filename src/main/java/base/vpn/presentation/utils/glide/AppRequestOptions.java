/*
 * Narrows Glide's base options class so that every chained call returns AppRequestOptions. Each
 * override calls the superclass method and casts its result. AppGlideRequests.w wraps incoming
 * options in this type, which keeps the request manager's stored options castable here. The class
 * is final and declares no state of its own.
 */
package base.vpn.presentation.utils.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.h_2;

import j1.j_2;

import q1.l_2;

import x1.g_2;

public final class AppRequestOptions extends g_2 {
  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions a0(@FloatRange(
      from = 0.0D,
      to = 1.0D
  ) float sizeMultiplier) {
    return (AppRequestOptions) super.a0(sizeMultiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions b0(boolean skipMemoryCache) {
    return (AppRequestOptions) super.b0(skipMemoryCache);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions c0(@NonNull h1.g_2<Bitmap> transformation) {
    return (AppRequestOptions) super.c0(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions g0(boolean onlyRetrieveFromCache) {
    return (AppRequestOptions) super.g0(onlyRetrieveFromCache);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions a(@NonNull x1.a_2<?> options) {
    // AppGlideRequests.w uses this method to fold options of any type into a new instance of this
    // class before storing them.
    return (AppRequestOptions) super.a(options);
  }

  @Override
  @NonNull
  public AppRequestOptions c() {
    // Like M and unlike the other overrides, c has no @CheckResult annotation, so its result may
    // be discarded without a lint warning.
    return (AppRequestOptions) super.c();
  }

  @Override
  @CheckResult
  public AppRequestOptions clone() {
    // The cast relies on the superclass clone returning an object of this runtime class. Because
    // the class is final, no subclass can change that.
    return (AppRequestOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions e(@NonNull Class<?> resourceClass) {
    return (AppRequestOptions) super.e(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions f(@NonNull j_2 strategy) {
    return (AppRequestOptions) super.f(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions g(@NonNull l_2 priority) {
    return (AppRequestOptions) super.g(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions h(@Nullable Drawable drawable) {
    return (AppRequestOptions) super.h(drawable);
  }

  @Override
  @NonNull
  public AppRequestOptions M() {
    return (AppRequestOptions) super.M();
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions N() {
    return (AppRequestOptions) super.N();
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions O() {
    return (AppRequestOptions) super.O();
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions P() {
    return (AppRequestOptions) super.P();
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions S(int width, int height) {
    // Width and height pass unchanged to the superclass, and this class adds no checks.
    return (AppRequestOptions) super.S(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions T(@Nullable Drawable drawable) {
    return (AppRequestOptions) super.T(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions U(@NonNull h_2 priority) {
    return (AppRequestOptions) super.U(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> AppRequestOptions Y(@NonNull h1.d_2<Y> option, @NonNull Y value) {
    // The shared type variable Y makes the compiler reject a value whose type does not match the
    // option.
    return (AppRequestOptions) super.Y(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestOptions Z(@NonNull h1.c key) {
    return (AppRequestOptions) super.Z(key);
  }
}
