package com.norravan.vpn.data.entities

/**
 * Nullable-value wrapper; isEmpty is true exactly when value is null.
 */
data class Optional<out T>(val value: T?) {
    fun isEmpty(): Boolean {
        return value == null
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }
}
