/*
 * Event carrying two string attributes, type and from, passed through unchanged.
 */
package base.vpn.data.entities.analytics

class AdWatched(val type: String, val from: String) : AnalyticEvent(
    mapOf(
        "type" to type,
        "from" to from
    )
)
