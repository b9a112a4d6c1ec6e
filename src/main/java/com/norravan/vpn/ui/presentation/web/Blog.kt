/*
 * A web page whose address comes from the blog_url string resource.
 */
package com.norravan.vpn.ui.presentation.web

import com.norravan.vpn.R

class Blog : WebPage(R.string.blog_url)
