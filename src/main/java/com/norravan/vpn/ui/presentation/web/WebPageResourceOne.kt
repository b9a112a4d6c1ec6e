/*
 * Web page whose URL text comes from the blog_url string resource.
 */
package com.norravan.vpn.ui.presentation.web

import com.norravan.vpn.R

class WebPageResourceOne : WebPage(R.string.blog_url)
