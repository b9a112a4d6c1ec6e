/*
 * Parameterless singleton analytics event for a shown share screen, with one instance reused.
 */
package base.vpn.data.entities.analytics

object ShareScreenShowed : AnalyticEvent()
