/*
 * Launch-sequence event with no fields of its own beyond the inherited continuation flag.
 */
package com.norravan.vpn.data.entities.business

class ShowPurchase : LaunchSequenceEvent()
