package com.norravan.vpn.ui.presentation.web

/**
 * The resource id is a string resource holding the page URL.
 */
class WebPageResourceTwo : WebPage(2131886755)
