/*
 * Carries one notification update between components as a Serializable value. The constructor
 * fixes the notification and profile identifiers, while text, status, progress, requested action
 * and error are assigned after construction.
 */
package org.strongswan.android.data.transfer

import java.io.Serializable

data class TransferEvent(
    val notificationId: Int,
    val notificationChannel: String,
    var isPublicNotification: Boolean,
    val profileUuid: String,
    val profileLocalId: String
) : Serializable {
    enum class Status { ERROR, CONNECTING, CONNECTED, DISCONNECTING }
    enum class ACTION { NONE, CONNECT, DISCONNECT }

    var content: String = ""
    var contentText: String = ""
    /**
     * Because this is lateinit, reading status before assignment throws, and toString reads it.
     */
    lateinit var status: Status
    var progress: Progress? = null
    var action: ACTION = ACTION.NONE
    var externalError: Any? = null

    companion object{
        /**
         * Plain factory: for example, getProgress(100, 40, false) gives Progress(max=100,
         * progress=40, isIndeterminate=false).
         */
        fun getProgress(max: Int, progress:Int, isIndeterminate:Boolean): Progress{
            return Progress(max, progress, isIndeterminate)
        }
    }

    override fun toString(): String {
        // super.toString() is Any's class-and-hash string, so constructor properties are not
        // listed here.
        return super.toString() + " content - $content, contentText - $contentText, status - $status"
    }


    data class Progress(
        val max: Int,
        val progress: Int,
        val isIndeterminate: Boolean
    ) : Serializable

}
