package base.vpn.presentation.utils.glide

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule
import com.caverock.androidsvg.SVG
import com.google.firebase.storage.StorageReference
import java.io.InputStream

/**
 * Glide's components for the server icons: Firebase Storage objects (StorageReferenceLoader) and
 * SVG images (SvgDecoder, SvgDrawableTranscoder). No Glide annotation processor runs, so Glide
 * finds this module through its meta-data entry (value "GlideModule") in the manifest.
 */
@Suppress("DEPRECATION")
class StorageGlideModule : GlideModule {

    override fun applyOptions(context: Context, builder: GlideBuilder) = Unit

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry
            .append(StorageReference::class.java, InputStream::class.java, StorageReferenceLoader.Factory(context))
            .register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }
}
