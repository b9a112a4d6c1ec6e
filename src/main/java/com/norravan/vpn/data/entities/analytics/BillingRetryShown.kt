package com.norravan.vpn.data.entities.analytics

//Billing Retry Shown
//Fired when user is shown billing retry help text
object BillingRetryShown : AnalyticEvent()
