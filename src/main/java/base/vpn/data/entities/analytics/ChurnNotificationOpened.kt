/*
 * Declares a public singleton analytic event built with no constructor arguments.
 */
package base.vpn.data.entities.analytics

object ChurnNotificationOpened : AnalyticEvent()
