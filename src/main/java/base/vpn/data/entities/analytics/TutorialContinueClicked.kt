/*
 * Parameterless singleton analytics event for a tutorial continue click, with one instance reused.
 */
package base.vpn.data.entities.analytics

object TutorialContinueClicked : AnalyticEvent()
