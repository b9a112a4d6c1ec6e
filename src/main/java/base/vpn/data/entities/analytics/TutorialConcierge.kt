/*
 * Analytics event that carries five caller-supplied strings, each stored unchanged under a key
 * matching its parameter name.
 */
package base.vpn.data.entities.analytics

class TutorialConcierge(
    afStatus: String,
    afName: String,
    afMediaSource: String,
    conciergeType: String,
    conciergeItems: String
) : AnalyticEvent(
    mapOf(
        "afStatus" to afStatus,
        "afName" to afName,
        "afMediaSource" to afMediaSource,
        "conciergeType" to conciergeType,
        "conciergeItems" to conciergeItems
    )
)
