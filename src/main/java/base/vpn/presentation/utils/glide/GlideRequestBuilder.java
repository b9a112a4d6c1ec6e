/*
 * Narrows the return type of a request builder from the Glide package so chained configuration
 * calls keep returning GlideRequestBuilder. Every override calls the superclass method of the same
 * name with its arguments unchanged and casts the result, and the class adds no state of its own.
 * Instances are created by GlideRequestManager.i, which passes itself as the request manager.
 */
package base.vpn.presentation.utils.glide;

import a1.l_2;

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

import h1.f_2;

import r0.g_2;

/**
 * TranscodeType goes through to the superclass unchanged, so a builder made for Bitmap stays a
 * GlideRequestBuilder<Bitmap> across the whole chain of calls.
 */
public class GlideRequestBuilder<TranscodeType> extends j_2<TranscodeType> {

    /**
     * Package-private, so code outside this package obtains builders through GlideRequestManager
     * rather than constructing them directly.
     */
    GlideRequestBuilder(@NonNull com.bumptech.glide.c_2 glide,
                        @NonNull k_2 requestManager,
                        @NonNull Class<TranscodeType> transcodeClass,
                        @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast assumes super.clone() returns an object of this runtime class; if it did not, a
        // ClassCastException would be thrown here rather than later in the chain.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> d(@NonNull Class<?> decodeClass) {
        // The same pattern holds for every override below: delegate, then cast. The only failure
        // this class itself can add is a ClassCastException from the cast.
        return (GlideRequestBuilder<TranscodeType>) super.d(decodeClass);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> g(@Nullable Drawable errorDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.g(errorDrawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> t0(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.t0(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> u0(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.u0(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> v0(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.v0(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> e(@NonNull t0.j_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.e(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> f(@NonNull l_2 option) {
        return (GlideRequestBuilder<TranscodeType>) super.f(option);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> L() {
        return (GlideRequestBuilder<TranscodeType>) super.L();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> M() {
        return (GlideRequestBuilder<TranscodeType>) super.M();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> N() {
        return (GlideRequestBuilder<TranscodeType>) super.N();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> O() {
        return (GlideRequestBuilder<TranscodeType>) super.O();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> R(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.R(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> S(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.S(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> T(@NonNull h_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.T(priority);
    }

    /**
     * X is generic in Y, so the option and its value must agree on type at compile time; nothing
     * here checks that pairing at run time.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> X(@NonNull r0.d<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.X(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> Y(@NonNull r0.c_2 option) {
        return (GlideRequestBuilder<TranscodeType>) super.Y(option);
    }

    /**
     * The 0.0 to 1.0 FloatRange is enforced only by lint, so a value such as 1.5 is forwarded to
     * super.Z as it is.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> Z(@FloatRange(from = 0.0, to = 1.0) float percent) {
        return (GlideRequestBuilder<TranscodeType>) super.Z(percent);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> a0(boolean sizeOriginal) {
        return (GlideRequestBuilder<TranscodeType>) super.a0(sizeOriginal);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> d0(@NonNull g_2<Bitmap> option) {
        return (GlideRequestBuilder<TranscodeType>) super.d0(option);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> f0(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.f0(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> g0(@Nullable f_2<TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.g0(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> a(@NonNull h1.a_2<?> o) {
        // The wildcard lets any parameterisation of h1.a_2 be passed; the result is cast back to
        // this builder like the other overrides.
        return (GlideRequestBuilder<TranscodeType>) super.a(o);
    }
}
