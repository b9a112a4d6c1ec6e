/*
 * Parameterless singleton analytics event for a shown tutorial screen, with one instance reused.
 */
package base.vpn.data.entities.analytics

object TutorialScreenShown : AnalyticEvent()
