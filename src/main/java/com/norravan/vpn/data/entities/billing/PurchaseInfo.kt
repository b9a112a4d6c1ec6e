/*
 * Abstract billing status grouping both purchase variants, so a single type check matches either
 * one.
 */
package com.norravan.vpn.data.entities.billing

abstract class PurchaseInfo : BillingStatus()
