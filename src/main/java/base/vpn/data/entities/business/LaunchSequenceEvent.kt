/*
 * Event base whose continuation flag starts false and can be set after construction.
 */
package base.vpn.data.entities.business

abstract class LaunchSequenceEvent : BusinessEvent() {
    var continueLaunchSequenceAfter: Boolean = false
}
