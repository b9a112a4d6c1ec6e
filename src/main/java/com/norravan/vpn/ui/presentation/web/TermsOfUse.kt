/*
 * A web page whose address comes from the terms_of_use_url string resource.
 */
package com.norravan.vpn.ui.presentation.web

import com.norravan.vpn.R

class TermsOfUse : WebPage(R.string.terms_of_use_url)
