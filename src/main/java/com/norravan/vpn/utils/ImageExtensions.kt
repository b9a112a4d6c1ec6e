/*
 * Loads images into ImageView through Glide from drawable resources, URLs, bundled assets,
 * Firebase Storage objects and SVG sources. loadServerIcon picks one of these sources for each
 * server. The resource, URL and SVG loaders first clear the placeholder and error drawables
 * through emptyPlaceholder; the asset and Storage loaders do not call it.
 */
package com.norravan.vpn.utils

import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.norravan.vpn.R
import base.vpn.data.entities.server.Server
import com.norravan.vpn.utils.glide.SvgSoftwareLayerSetter
import java.util.Locale

fun ImageView.loadResource(resourceId: Int) {
    Glide.with(context)
            .emptyPlaceholder()
            .load(resourceId)
            .into(this)
}

fun ImageView.loadUrl(url : String) {
    Glide.with(context)
            .emptyPlaceholder()
            .load(url)
            .into(this)
}

/**
 * Checks in order: a free server with no Storage name gets the generic location drawable; any
 * other server with no name gets its cluster country's flag; otherwise the named Storage object is
 * loaded.
 */
fun ImageView.loadServerIcon(server: Server) {
    if(server.isFree && server.iconStorageName.isNullOrEmpty()) {
        loadResource(R.drawable.ic_location)
        return
    }

    if(server.iconStorageName.isNullOrEmpty())
        loadFlagByIso(server.cluster.countryISO)
    else
        loadFirebaseStorage(server.iconStorageName!!)
}

fun ImageView.loadFirebaseStorage(name: String) {
    val urlIcon = "gs://" + context.getString(R.string.google_storage_bucket) + "/" + name
    Glide.with(context)
            .load(Firebase.storage.getReferenceFromUrl(urlIcon))
            .into(this)
}

private fun ImageView.loadFlagByIso(countryIso : String) {
    // English locale rules keep the upper-casing independent of the device locale, so "de" always
    // maps to flags/flag_DE.png.
    val iso = countryIso.uppercase(Locale.ENGLISH)
    val url = Uri.parse("file:///android_asset/flags/flag_$iso.png")

    Glide.with(context)
            .load(url)
            .into(this)
}

fun ImageView.loadAppIconByName(name : String) {
    val url = Uri.parse("file:///android_asset/apps/$name.jpg")
    Glide.with(context)
            .load(url)
            .into(this)
}

/**
 * Decodes into PictureDrawable with a cross-fade, and DATA disk caching keeps the fetched source
 * bytes rather than decoded output.
 */
fun ImageView.loadSvgUrl(url: String)
{
    Glide.with(context)
            .emptyPlaceholder()
            .`as`(PictureDrawable::class.java)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(SvgSoftwareLayerSetter())
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
            .load(Uri.parse(url))
            .into(this)
}

/**
 * This changes the manager's default options, not just one request's, then returns the same
 * manager so the chain continues.
 */
private fun RequestManager.emptyPlaceholder(): RequestManager {
    applyDefaultRequestOptions(RequestOptions().placeholder(null).error(null))
    return this
}
