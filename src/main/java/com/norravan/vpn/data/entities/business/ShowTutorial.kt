/*
 * Launch-sequence event where the caller sets scrollToPurchase at construction, and it cannot
 * change afterwards.
 */
package com.norravan.vpn.data.entities.business

class ShowTutorial(val scrollToPurchase: Boolean) : LaunchSequenceEvent()
