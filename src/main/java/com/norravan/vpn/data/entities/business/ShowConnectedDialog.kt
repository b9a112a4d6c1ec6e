/*
 * Business event that carries a list of remote-config App entries chosen by the caller.
 */
package com.norravan.vpn.data.entities.business

import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig.App

class ShowConnectedDialog(val apps: List<App>) : BusinessEvent()
