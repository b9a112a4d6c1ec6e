/*
 * Any source that supplies a DeviceInfo asynchronously as a Single.
 */
package app.deviceinfo

import base.vpn.data.entities.user.DeviceInfo
import io.reactivex.Single

interface DeviceInfoSource {

    fun getDeviceInfo(): Single<DeviceInfo>
}
