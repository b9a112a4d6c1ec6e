package com.norravan.vpn.ui.presentation.web

import com.norravan.vpn.R

/**
 * The store's subscription management page, opened from the paywalls' "Subscriptions" button.
 */
class SubscriptionsLink : WebPage(R.string.subscriptions_url)
