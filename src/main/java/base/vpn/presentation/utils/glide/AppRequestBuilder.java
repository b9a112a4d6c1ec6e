/*
 * Narrows Glide's request builder to the app type. Each override calls the superclass version and
 * casts the result back to AppRequestBuilder, so chained calls keep the app type. No override adds
 * behaviour of its own. The casts hold only while the superclass returns an object whose runtime
 * class is AppRequestBuilder.
 */
package base.vpn.presentation.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.h_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;

import h1.g_2;

import q1.l_2;

import x1.f_2;

public class AppRequestBuilder<TranscodeType> extends j_2<TranscodeType> {
  /**
   * The constructor is package-private, so builders are created from within this package, as
   * AppGlideRequests does in its factory method.
   */
  AppRequestBuilder(@NonNull com.bumptech.glide.c glide, @NonNull k_2 requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> a(@NonNull x1.a_2<?> options) {
    // Accepts any base options type. The override only narrows the return type and hands the
    // argument to the superclass unchanged.
    return (AppRequestBuilder) super.a(options);
  }

  @Override
  @CheckResult
  public AppRequestBuilder<TranscodeType> clone() {
    // The cast requires the superclass clone to keep the runtime class AppRequestBuilder.
    return (AppRequestBuilder) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> e(@NonNull Class<?> resourceClass) {
    return (AppRequestBuilder) super.e(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> f(@NonNull j1.j_2 strategy) {
    return (AppRequestBuilder) super.f(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> g(@NonNull l_2 priority) {
    return (AppRequestBuilder) super.g(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> h(@Nullable Drawable drawable) {
    return (AppRequestBuilder) super.h(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> u0(@Nullable Uri uri) {
    return (AppRequestBuilder) super.u0(uri);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> v0(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (AppRequestBuilder) super.v0(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> w0(@Nullable Object model) {
    return (AppRequestBuilder) super.w0(model);
  }

  @Override
  @NonNull
  public AppRequestBuilder<TranscodeType> M() {
    // Unlike its neighbours, this method has no @CheckResult annotation, so callers may ignore the
    // returned builder without a lint warning.
    return (AppRequestBuilder) super.M();
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> N() {
    return (AppRequestBuilder) super.N();
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> O() {
    return (AppRequestBuilder) super.O();
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> P() {
    return (AppRequestBuilder) super.P();
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> S(int width, int height) {
    // Both sizes pass straight to the superclass, and no range check is made here.
    return (AppRequestBuilder) super.S(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> T(@Nullable Drawable drawable) {
    return (AppRequestBuilder) super.T(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> U(@NonNull h_2 priority) {
    return (AppRequestBuilder) super.U(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> AppRequestBuilder<TranscodeType> Y(@NonNull h1.d_2<Y> option, @NonNull Y value) {
    // The shared type variable ties value to the option's type, so the compiler rejects a
    // mismatched pair before the superclass sees it.
    return (AppRequestBuilder) super.Y(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> Z(@NonNull h1.c key) {
    return (AppRequestBuilder) super.Z(key);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> a0(@FloatRange(
      from = 0.0D,
      to = 1.0D
  ) float sizeMultiplier) {
    // The annotation limits sizeMultiplier to 0.0 through 1.0 for lint only; nothing here checks
    // the value at run time.
    return (AppRequestBuilder) super.a0(sizeMultiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> b0(boolean skipMemoryCache) {
    return (AppRequestBuilder) super.b0(skipMemoryCache);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> c0(@NonNull g_2<Bitmap> transformation) {
    return (AppRequestBuilder) super.c0(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> g0(boolean onlyRetrieveFromCache) {
    return (AppRequestBuilder) super.g0(onlyRetrieveFromCache);
  }

  @Override
  @CheckResult
  @NonNull
  public AppRequestBuilder<TranscodeType> h0(@Nullable f_2<TranscodeType> requestListener) {
    // The listener is typed by TranscodeType, so it must match the builder's result type. For
    // example, a builder from AppGlideRequests.k needs a Drawable listener.
    return (AppRequestBuilder) super.h0(requestListener);
  }
}
