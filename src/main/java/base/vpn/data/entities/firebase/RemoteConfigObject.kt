package base.vpn.data.entities.firebase

/**
 * Empty common supertype shared by the remote config entity classes.
 */
abstract class RemoteConfigObject
