package com.norravan.vpn.ui.presentation.web

/**
 * The resource id is a string resource holding the page URL.
 */
class WebPageResourceOne : WebPage(2131886248)
