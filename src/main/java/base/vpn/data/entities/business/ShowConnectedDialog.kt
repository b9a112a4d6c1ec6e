/*
 * Event carrying two app lists typed by different config classes; both default to empty, so
 * callers may fill either, both or neither.
 */
package base.vpn.data.entities.business

import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig
import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig_9_0

class ShowConnectedDialog(
    val apps: List<ConnectedOnboardingRemoteConfig.App> = emptyList(),
    val apps_9_0: List<ConnectedOnboardingRemoteConfig_9_0.App> = emptyList(),
) : BusinessEvent()
