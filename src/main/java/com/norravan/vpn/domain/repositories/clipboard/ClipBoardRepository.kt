/*
 * Copies text to the system clipboard as a plain-text clip, replacing the current primary clip.
 */
package com.norravan.vpn.domain.repositories.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class ClipBoardRepository(private val context: Context) : IClipboardRepository {

    /**
     * Looked up once at construction; the cast throws if the service is not a ClipboardManager.
     */
    private val clipBoardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun copyToClipboard(text: String) {
        val clip = ClipData.newPlainText(DEFAULT_CLIP, text)
        clipBoardManager.setPrimaryClip(clip)
    }

    private companion object {
        const val DEFAULT_CLIP = ""
    }
}
