/*
 * Sealed root type for the business events in this package; some extend it directly, others
 * through LaunchSequenceEvent.
 */
package com.norravan.vpn.data.entities.business

sealed class BusinessEvent()
