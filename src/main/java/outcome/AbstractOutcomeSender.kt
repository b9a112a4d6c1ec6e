/*
 * Base for outcome senders that holds the shared y2_2 client subclasses send through.
 */
package outcome

import com.onesignal.y2_2

abstract class AbstractOutcomeSender(
    val client: y2_2
) : OutcomeSender
