/*
 * Event whose only attribute records where the rating click came from.
 */
package base.vpn.data.entities.analytics

class RatingClicked(from: String) : AnalyticEvent(
    mapOf(
        "from" to from
    )
)
