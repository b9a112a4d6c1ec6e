package com.norravan.vpn.data.entities.analytics

//Is Trial Expired
//Whether trial has ended for user or not.
class IsTrialExpired(flag: Boolean) : Attribute(flag)
