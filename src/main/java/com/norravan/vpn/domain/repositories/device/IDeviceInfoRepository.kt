/*
 * Contract for gathering device and install identifiers into a DeviceInfo.
 */
package com.norravan.vpn.domain.repositories.device

import com.norravan.vpn.data.entities.user.DeviceInfo
import io.reactivex.Single

interface IDeviceInfoRepository {

    fun getDeviceInfo(): Single<DeviceInfo>
}
