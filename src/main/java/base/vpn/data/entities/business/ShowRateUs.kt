/*
 * Singleton event with no data: every use is one instance.
 */
package base.vpn.data.entities.business

object ShowRateUs : BusinessEvent()
