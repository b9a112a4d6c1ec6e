/*
 * Declares an empty internal class with no members, visible only within this module.
 */
package com.norravan.vpn.data.entities.analytics

internal class ExternalSyntheticBackport0
