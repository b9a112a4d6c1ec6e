/*
 * Identity value: optional user and device ids and a property map, defaulting empty.
 */
package analytics

data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: Map<String, Any?> = emptyMap()
)
