/*
 * Glide-based loaders for ImageView that read from bundled assets, a Firebase Storage bucket named
 * in resources, or drawables. loadServerIcon chooses among them for each server.
 */
package app.ui.click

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

/**
 * Sets null placeholder and error images as default options, so pending or failed loads show
 * nothing.
 */
private fun RequestManager.applyGlideOptions(): RequestManager {
    this.applyDefaultRequestOptions(RequestOptions().placeholder(null).error(null))
    return this
}

fun ImageView.loadAssetImage(name: String) {
    Glide.with(this.context)
        .load(Uri.parse("file:///android_asset/apps/${name}.jpg"))
        .into(this)
}

fun ImageView.loadStorageImage(name: String) {
    val googleStorageUri = "gs://" + context.getString(R.string.google_storage_bucket) + "/" + name
    Glide.with(this.context)
        .load(Firebase.storage.getReferenceFromUrl(googleStorageUri))
        .into(this)
}

/**
 * Uppercases with Locale.ENGLISH so that device locales with special casing, such as Turkish,
 * cannot change the asset file name.
 */
private fun ImageView.loadFlagImage(countryCode: String) {
    Glide.with(this.context)
        .load(Uri.parse("file:///android_asset/flags/flag_${countryCode.uppercase(Locale.ENGLISH)}.png"))
        .into(this)
}

fun ImageView.loadDrawableRes(@DrawableRes resourceId: Int) {
    Glide.with(this.context)
        .applyGlideOptions()
        .load(resourceId)
        .into(this)
}

/**
 * A named icon always wins, whether or not the server is free. Without one, a free server gets the
 * generic location drawable and any other server gets the flag for its cluster's country.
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
