/*
 * Data-free billing outcome for user cancellation, whose instances compare by identity rather than
 * value.
 */
package base.vpn.data.entities.billing

class CancelledByUser : BillingStatus()
