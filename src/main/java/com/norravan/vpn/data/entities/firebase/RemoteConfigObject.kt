/*
 * Empty base class extended by the remote config classes here.
 */
package com.norravan.vpn.data.entities.firebase

abstract class RemoteConfigObject
