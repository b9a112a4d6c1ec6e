/*
 * Billing outcome with no data; each instance equals only itself, since equals is not overridden.
 */
package com.norravan.vpn.data.entities.billing

class CancelledByUser : BillingStatus()
