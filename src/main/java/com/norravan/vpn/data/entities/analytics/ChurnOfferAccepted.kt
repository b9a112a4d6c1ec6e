package com.norravan.vpn.data.entities.analytics

// Consider appending revenue here?
//Churn Offer Accepted
//Fired when user accepted a churn discount offer
object ChurnOfferAccepted : AnalyticEvent()
