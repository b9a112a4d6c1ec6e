/*
 * Gives its subclasses a mutable flag that starts false and that callers may change after
 * construction.
 */
package com.norravan.vpn.data.entities.business

abstract class LaunchSequenceEvent : BusinessEvent(){
    var continueLaunchSequenceAfter: Boolean = false
}
