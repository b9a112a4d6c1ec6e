/*
 * Serializable set of pages the web info screen can show, each carrying a string resource.
 */
package com.norravan.vpn.ui.presentation.web

import androidx.annotation.StringRes
import java.io.Serializable

sealed class WebPage(@StringRes val pageResId: Int) : Serializable
