/*
 * Gives subclasses access to the Firebase Remote Config instance.
 */
package app.paywall

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

abstract class RemoteConfigHolder(
    val firebaseRemoteConfig: FirebaseRemoteConfig,
)
