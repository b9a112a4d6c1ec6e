/*
 * Serializable snapshot of a VPN connection notification, carried inside intents. Identity fields
 * are fixed in the constructor, while text, status, requested action and progress can change after
 * construction. Only the identity fields decide equality.
 */
package app.notify

import java.io.Serializable

class NotificationState(
    private val notificationId: Int,
    private val channelId: String,
    private var visible: Boolean,
    private val profileUuid: String,
    private val profileLocalId: String
) : Serializable {

    /**
     * Serialized along with the rest of the object, so a value that is not Serializable makes
     * writing the state fail with NotSerializableException.
     */
    var extra: Any? = null
    var content: String = ""
    var contentText: String = ""


    /**
     * Must be assigned before toString is called. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var status: ConnectionStatus
    var action: ConnectionAction = ConnectionAction.NONE
    var progress: Progress? = null

    enum class ConnectionStatus {
        ERROR,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

    enum class ConnectionAction {
        NONE,
        CONNECT,
        DISCONNECT
    }

    override fun toString(): String {
        return "${super.toString()} content - $content, contentText - $contentText, status - $status"
    }

    companion object {
        fun createProgress(
            max: Int,
            progress: Int,
            isIndeterminate: Boolean
        ): Progress {
            return Progress(max, progress, isIndeterminate)
        }
    }

    /**
     * Nested Serializable type, so a Progress can travel with the state.
     */
    data class Progress(
        val max: Int,
        val progress: Int,
        val isIndeterminate: Boolean
    ) : Serializable

    /**
     * Compares only the constructor fields. Two states that differ only in status, text or
     * progress are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationState) return false
        if (notificationId != other.notificationId) return false
        if (channelId != other.channelId) return false
        if (visible != other.visible) return false
        if (profileUuid != other.profileUuid) return false
        if (profileLocalId != other.profileLocalId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = notificationId
        result = 31 * result + channelId.hashCode()
        result = 31 * result + (if (visible) 1 else 0)
        result = 31 * result + profileUuid.hashCode()
        result = 31 * result + profileLocalId.hashCode()
        return result
    }
}
