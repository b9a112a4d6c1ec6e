/*
 * Parameterless singleton analytics event for a tutorial try-it click, with one instance reused.
 */
package base.vpn.data.entities.analytics

object TutorialTryItClicked : AnalyticEvent()
