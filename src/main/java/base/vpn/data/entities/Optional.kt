/*
 * Boxes a nullable value; it counts as empty exactly when the value is null.
 */
package base.vpn.data.entities

data class Optional<T>(val value: T?) {
    fun isEmpty() = value == null

    fun isNotEmpty() = !isEmpty()
}
