/*
 * Gives domain code access to an Android Activity through an interface.
 */
package com.norravan.vpn.domain

import android.app.Activity

interface IActivityProvider {
    val activity: Activity
}
