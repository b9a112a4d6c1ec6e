/*
 * Sealed root of the events below, so a when over it can be exhaustive.
 */
package base.vpn.data.entities.business

sealed class BusinessEvent
