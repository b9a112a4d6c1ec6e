/*
 * Parameterless singleton analytics event for a dismissed share screen, with one instance reused.
 */
package base.vpn.data.entities.analytics

object ShareScreenDismissed : AnalyticEvent()
