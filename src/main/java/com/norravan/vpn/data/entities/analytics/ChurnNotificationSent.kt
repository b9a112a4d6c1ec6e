package com.norravan.vpn.data.entities.analytics

//Notification Shown
//Fired when user gets a push-notification on the device
object ChurnNotificationSent : AnalyticEvent()
