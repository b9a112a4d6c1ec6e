/*
 * Loads images into an ImageView with Glide from bundled assets, drawable resources or Firebase
 * Storage. loadServerIcon picks one of these sources for each server.
 */
package app.util

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import base.vpn.data.entities.server.Server
import base.vpn.presentation.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import java.util.Locale

fun ImageView.loadAppIcon(name: String) {
    // Expects a JPEG named after the argument under assets/apps.
    val url = "file:///android_asset/apps/${name}.jpg"
    Glide.with(context).load(Uri.parse(url)).into(this)
}

fun ImageView.loadStorageIcon(name: String) {
    // The bucket name comes from a string resource, and name is the object path inside it.
    val url = "gs://" + context.getString(R.string.google_storage_bucket) + "/" + name
    Glide.with(context)
        .load(Firebase.storage.getReferenceFromUrl(url))
        .into(this)
}

private fun applyDefaultOptions(glide: RequestManager): RequestManager {
    // Sets null placeholder and error images as defaults on the given request manager.
    glide.setDefaultRequestOptions(RequestOptions().placeholder(null).error(null))
    return glide
}

private fun loadFlagAsset(
    view: ImageView,
    countryCode: String
) {
    val url =
        ("file:///android_asset/flags/flag_" + countryCode.uppercase(Locale.ENGLISH) + ".png")
    Glide.with(view.context).load(Uri.parse(url)).into(view)
}

fun ImageView.loadServerIcon(server: Server) {
    val isFree = server.isFree
    val iconStorageName = server.iconStorageName
    // Order matters: a free server without a storage icon gets the generic location drawable, a
    // paid one without it gets its country flag, and any server with a storage icon name uses
    // that.
    when {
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
    applyDefaultOptions(Glide.with(context))
        .load(resourceId)
        .into(this)
}
