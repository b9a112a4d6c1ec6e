/*
 * Launch-sequence event with no data beyond the inherited continuation flag.
 */
package base.vpn.data.entities.business

class ShowPurchase : LaunchSequenceEvent()
