/*
 * Event with no data; each instance is distinct, unlike the object events.
 */
package base.vpn.data.entities.business

class ShowAcceptPrivacy : BusinessEvent()
