/*
 * Keeps the IfConfig in a field only, so it is lost with this instance and starts as null.
 */
package com.norravan.vpn.data.preference.ifconfig

import base.vpn.data.entities.IfConfig

class IfConfigPreference : IIfConfigPreference {
    private var ifConfig: IfConfig? = null

    override fun getIfConfig(): IfConfig? {
        return this.ifConfig
    }

    override fun setIfConfig(ifConfig: IfConfig) {
        this.ifConfig = ifConfig
    }
}
