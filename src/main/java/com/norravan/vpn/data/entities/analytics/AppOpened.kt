package com.norravan.vpn.data.entities.analytics

//App launched
//Fired when the app is launched by the user (after cold start, after it was closed).
object AppOpened : AnalyticEvent()
