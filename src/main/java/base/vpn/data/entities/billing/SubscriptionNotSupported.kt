/*
 * Data-free billing outcome signalling that subscriptions are unsupported.
 */
package base.vpn.data.entities.billing

class SubscriptionNotSupported : BillingStatus()
