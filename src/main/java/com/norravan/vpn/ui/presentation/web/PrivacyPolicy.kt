/*
 * A web page whose address comes from the privacy_policy_url string resource.
 */
package com.norravan.vpn.ui.presentation.web

import com.norravan.vpn.R

class PrivacyPolicy : WebPage(R.string.privacy_policy_url)
