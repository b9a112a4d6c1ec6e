/*
 * Narrows the return type of an options class from the Glide package so chained calls keep
 * yielding GlideRequestOptions. Each override calls the superclass method of the same name and
 * casts the result, adding no state of its own. GlideRequestManager.w uses a to turn other option
 * objects into this type before handing them on.
 */
package base.vpn.presentation.utils.glide;

import a1.l_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.h_2;

import h1.g_2;

import t0.j_2;

/**
 * Being final, this class cannot be extended, so each override here fixes the return type for
 * good.
 */
public final class GlideRequestOptions extends g_2 {

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a0(boolean flag) {
        return (GlideRequestOptions) super.a0(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions d0(@NonNull r0.g_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.d0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions f0(boolean skip) {
        return (GlideRequestOptions) super.f0(skip);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(@NonNull h1.a_2<?> o) {
        // GlideRequestManager.w calls this on a freshly created instance; the argument's settings
        // are applied through super.a and the result comes back typed as GlideRequestOptions.
        return (GlideRequestOptions) super.a(o);
    }

    @NonNull
    @Override
    public GlideRequestOptions b() {
        // b carries no @CheckResult, so lint does not flag callers who drop its result; it still
        // returns the cast superclass result.
        return (GlideRequestOptions) super.b();
    }

    @CheckResult
    @Override
    public GlideRequestOptions clone() {
        // Keeping the subclass type on clone lets a copy be chained further without another cast
        // by the caller.
        return (GlideRequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions d(@NonNull Class<?> decodeClass) {
        return (GlideRequestOptions) super.d(decodeClass);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions e(@NonNull j_2 strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions f(@NonNull l_2 option) {
        return (GlideRequestOptions) super.f(option);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions g(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.g(drawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions L() {
        return (GlideRequestOptions) super.L();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions O() {
        return (GlideRequestOptions) super.O();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions R(int width, int height) {
        // width and height are forwarded exactly as given; this class checks neither their sign
        // nor zero.
        return (GlideRequestOptions) super.R(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions S(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.S(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions T(@NonNull h_2 priority) {
        return (GlideRequestOptions) super.T(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequestOptions X(@NonNull r0.d<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.X(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions Y(@NonNull r0.c_2 option) {
        return (GlideRequestOptions) super.Y(option);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions Z(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The 0.0 to 1.0 range is a lint annotation only, so a runtime value outside it, such as
        // 2.0, reaches super.Z unchanged.
        return (GlideRequestOptions) super.Z(sizeMultiplier);
    }
}
