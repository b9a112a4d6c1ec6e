/*
 * Holds string keys for config values and resolves the build environment, which getEnv logs at
 * debug level before returning it.
 */
package com.norravan.vpn.data

import base.vpn.data.Environment as Env
import timber.log.Timber

const val OPENVPN = "openvpn"
const val STRONGSWAN = "strongswan"
const val LANGUAGE_CODE = "language_code"
const val VERSION_NAME = "version_name"
const val API_URL = "api_url"
const val FIREBASE_STORAGE_URL_PREFIX = "firebase_storage_path_prefix"
const val CONTINUE_WITH_LAUNCH_SEQUENCE_AFTER = "continue_with_launch_sequence_after"

fun getEnv(): Env {
    // The build environment name this app was built with
    val env = when ("prod") {
        "dev" -> Env.DEV
        "prod" -> Env.PROD
        "stage" -> Env.STAGE
        else -> Env.UNDEFINED
    }

    Timber.d("env: $env")

    return env
}
