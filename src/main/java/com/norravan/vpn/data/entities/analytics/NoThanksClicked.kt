package com.norravan.vpn.data.entities.analytics

// Consider appending revenue here?
// No Thanks Clicked
//Fired when the user exits churn page for any of the reasons
object NoThanksClicked : AnalyticEvent()
