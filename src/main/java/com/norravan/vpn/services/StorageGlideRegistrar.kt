package com.norravan.vpn.services

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule
import com.google.firebase.storage.StorageReference
import java.io.InputStream

/**
 * Adds [StorageReferenceLoader] to Glide, so a Firebase Storage reference can be loaded like a URL.
 * No Glide annotation processor runs here, so there is no generated AppGlideModule: Glide finds
 * this module through its `<meta-data android:value="GlideModule">` entry in the manifest.
 */
@Suppress("DEPRECATION")
class StorageGlideRegistrar : GlideModule {

    override fun applyOptions(context: Context, builder: GlideBuilder) {}

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(StorageReference::class.java, InputStream::class.java, StorageReferenceLoader.Factory(context))
    }
}
