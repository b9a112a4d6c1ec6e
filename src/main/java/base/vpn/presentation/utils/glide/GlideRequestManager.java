/*
 * Hands out GlideRequestBuilder instances in place of the superclass builder and ensures that
 * options passed to the superclass's w are GlideRequestOptions. The i override constructs builders
 * directly with this manager as owner. The load methods delegate to p, q and r and cast their
 * results, which relies on the superclass returning the builder type this class produces.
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

import h1.g_2;

public class GlideRequestManager extends k_2 {

    public GlideRequestManager(@NonNull com.bumptech.glide.c_2 glide,
                               @NonNull l_2 lifecycle,
                               @NonNull q_2 treeNode,
                               @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    public synchronized GlideRequestManager applyRequestOptions(@NonNull g_2 requestOptions) {
        return (GlideRequestManager) super.h(requestOptions);
    }

    @CheckResult
    @Override
    @NonNull
    public <ResourceType> GlideRequestBuilder<ResourceType> i(@NonNull Class<ResourceType> resourceClass) {
        // a and b are inherited fields passed as the first and last constructor arguments; this is
        // the only place in the file where a GlideRequestBuilder is created.
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> j() {
        return (GlideRequestBuilder<Bitmap>) super.j();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> k() {
        return (GlideRequestBuilder<Drawable>) super.k();
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> loadUri(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.p(uri);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> loadResourceId(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.q(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> loadObject(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.r(model);
    }

    @Override
    protected void w(@NonNull g_2 options) {
        // Options that are already GlideRequestOptions pass straight through; any other options
        // are merged into a fresh GlideRequestOptions via a, so super.w receives a
        // GlideRequestOptions either way.
        if (options instanceof GlideRequestOptions) super.w(options);
        else super.w(new GlideRequestOptions().a(options));
    }

}
