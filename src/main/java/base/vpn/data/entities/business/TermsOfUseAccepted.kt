/*
 * Singleton event with no data; all references share one instance.
 */
package base.vpn.data.entities.business

object TermsOfUseAccepted : BusinessEvent()
