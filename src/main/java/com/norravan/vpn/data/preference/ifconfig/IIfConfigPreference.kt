/*
 * Contract for holding the most recently set IfConfig, or null before any has been set.
 */
package com.norravan.vpn.data.preference.ifconfig

import base.vpn.data.entities.IfConfig

interface IIfConfigPreference {
    fun getIfConfig(): IfConfig?

    fun setIfConfig(ifConfig: IfConfig)
}
