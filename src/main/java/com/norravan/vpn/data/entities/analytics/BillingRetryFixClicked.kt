package com.norravan.vpn.data.entities.analytics

//Billing Retry Fix Clicked
//Fired when user clicks on fix during billing retry
object BillingRetryFixClicked : AnalyticEvent()
