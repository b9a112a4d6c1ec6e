package app.ui.click

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.glide.GlideHelper
import base.vpn.data.entities.server.Server
import base.vpn.presentation.R
import base.vpn.presentation.utils.glide.GlideRequestManager
import h1.g_2
import java.util.Locale

private fun GlideRequestManager.applyGlideOptions(): GlideRequestManager {
    this.applyRequestOptions(g_2().S(null).g(null))
    return this
}

fun ImageView.loadAssetImage(name: String) {
    GlideHelper.with(this.context)
        .loadUri(Uri.parse("file:///android_asset/apps/${name}.jpg"))
        .r0(this)
}

fun ImageView.loadStorageImage(name: String) {
    // name is an object path inside the bucket taken from the string resource.
    val googleStorageUri = "gs://" + context.getString(R.string.google_storage_bucket) + "/" + name
    GlideHelper.with(this.context)
        .loadObject(g5.a_2.a(a5.a_2.a).k(googleStorageUri))
        .r0(this)
}

/**
 * Upper-cases with Locale.ENGLISH so the device locale cannot change letters; "de" loads
 * flag_DE.png.
 */
private fun ImageView.loadFlagImage(countryCode: String) {
    GlideHelper.with(this.context)
        .loadUri(Uri.parse("file:///android_asset/flags/flag_${countryCode.toUpperCase(Locale.ENGLISH)}.png"))
        .r0(this)
}

fun ImageView.loadDrawableRes(@DrawableRes resourceId: Int) {
    GlideHelper.with(this.context)
        .applyGlideOptions()
        .loadResourceId(resourceId)
        .r0(this)
}

/**
 * A free server without a storage icon gets the generic location icon. Any other server uses its
 * storage icon if it has one, otherwise its country flag.
 */
fun ImageView.loadServerIcon(server: Server) {
    if (server.isFree &&
        (server.iconStorageName.isNullOrEmpty())
    ) {
        this.loadDrawableRes(R.drawable.ic_location)
    } else {
        if (server.iconStorageName.isNullOrEmpty()) {
            this.loadFlagImage(server.cluster.countryISO)
        } else {
            this.loadStorageImage(server.iconStorageName!!)
        }
    }
}
