/*
 * Lists each server's icon storage name in order, dropping null and empty names.
 */
@file:JvmName("ServerKt")

package base.vpn.data.entities.server

val List<Server>.iconStoragePaths: List<String>
    get() = map {
        it.iconStorageName ?: ""
    }.filter { it.isNotEmpty() }
