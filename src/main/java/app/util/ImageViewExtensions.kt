package app.util

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import base.vpn.data.entities.server.Server
import base.vpn.presentation.R
import base.vpn.presentation.utils.glide.AppGlideRequests
import imageloader.GlideProvider
import x1.g_2
import java.util.Locale

fun ImageView.loadAppIcon(name: String) {
    val url = "file:///android_asset/apps/${name}.jpg"
    GlideProvider.with(context).loadUri(Uri.parse(url)).into(this)
}

fun ImageView.loadStorageIcon(name: String) {
    // The bucket name comes from resources, and name is used as the object path inside it.
    val url = "gs://" + context.getString(R.string.google_storage_bucket) + "/" + name
    GlideProvider.with(context)
        .loadAny(x5.a_2.a(q5.a_2.a).k(url))
        .into(this)
}

private fun applyDefaultOptions(glide: AppGlideRequests): AppGlideRequests {
    glide.setRequestOptions(g_2().T(null).h(null))
    return glide
}

private fun loadFlagAsset(
    view: ImageView,
    countryCode: String
) {
    val url =
        ("file:///android_asset/flags/flag_" + countryCode.uppercase(Locale.ENGLISH) + ".png")
    GlideProvider.with(view.context).loadUri(Uri.parse(url)).into(view)
}

fun ImageView.loadServerIcon(server: Server) {
    val isFree = server.isFree
    val iconStorageName = server.iconStorageName
    when {
        // Free servers without a storage icon get the location drawable. Others without one fall
        // back to their country flag.
        isFree && iconStorageName.isNullOrEmpty() -> {
            loadDrawableResource(R.drawable.ic_location)
        }

        iconStorageName.isNullOrEmpty() -> {
            loadFlagAsset(this, server.cluster.countryISO)
        }

        else -> {
            this.loadStorageIcon(iconStorageName)
        }
    }
}

fun ImageView.loadDrawableResource(
    @DrawableRes resourceId: Int
) {
    applyDefaultOptions(GlideProvider.with(context))
        .loadResource(resourceId)
        .into(this)
}
