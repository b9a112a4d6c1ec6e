/*
 * Declares a singleton analytic event with no arguments, visible only inside this module.
 */
package base.vpn.data.entities.analytics

internal object ExplicitContentConfirmed : AnalyticEvent()
