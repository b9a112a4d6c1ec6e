/*
 * Parameterless singleton analytics event for a share-app click, with one instance reused.
 */
package base.vpn.data.entities.analytics

object ShareAppClicked : AnalyticEvent()
