/*
 * Web page whose URL text comes from the terms_of_use_url string resource.
 */
package com.norravan.vpn.ui.presentation.web

import com.norravan.vpn.R

class WebPageResourceThree : WebPage(R.string.terms_of_use_url)
