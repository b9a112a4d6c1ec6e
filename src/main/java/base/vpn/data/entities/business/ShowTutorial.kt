/*
 * Launch-sequence event whose only data is the scrollToPurchase flag.
 */
package base.vpn.data.entities.business

class ShowTutorial(val scrollToPurchase: Boolean) : LaunchSequenceEvent()
