/*
 * Contract for placing a string on the device clipboard.
 */
package com.norravan.vpn.domain.repositories.clipboard

interface IClipboardRepository {

    fun copyToClipboard(text: String)
}
