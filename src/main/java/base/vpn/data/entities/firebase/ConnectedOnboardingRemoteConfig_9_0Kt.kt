/*
 * Returns the items' icon strings in list order, leaving out empty ones.
 */
@file:JvmName("ConnectedOnboardingRemoteConfig_9_0Kt")

package base.vpn.data.entities.firebase

val List<ConnectedOnboardingRemoteConfig_9_0.App>.iconStoragePaths: List<String>
    get() = map { it.icon }.filter { it .isNotEmpty() }
