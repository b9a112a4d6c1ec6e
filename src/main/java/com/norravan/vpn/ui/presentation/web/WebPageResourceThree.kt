package com.norravan.vpn.ui.presentation.web

/**
 * The resource id is a string resource holding the page URL.
 */
class WebPageResourceThree : WebPage(2131886947)
