package com.norravan.vpn.data.entities.analytics

//Churn Notification Opened
//Fired when user opens a churn push notification
object ChurnNotificationOpened : AnalyticEvent()
