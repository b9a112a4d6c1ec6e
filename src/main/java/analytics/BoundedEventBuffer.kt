package analytics

import java.util.ArrayList
import java.util.concurrent.ArrayBlockingQueue

class BoundedEventBuffer : EventBuffer {
  /**
   * Holds at most 512 events.
   */
  private val queue = ArrayBlockingQueue<AnalyticsEvent>(512)
  private var handler: ((AnalyticsEvent) -> Unit)? = null
  private val lock = Any()

  public override fun setHandler(handler: ((AnalyticsEvent) -> Unit)?) {
    val events: List<AnalyticsEvent>
    // Swap the handler and take the queued events under the lock, then deliver them outside it
    synchronized(lock) {
      this.handler = handler
      events = ArrayList<AnalyticsEvent>().also { queue.drainTo(it) }
    }
    // This delivers to the handler passed in, not this.handler, so a later swap cannot redirect
    // this batch. With a null handler the drained events are dropped.
    for (e in events) {
      handler?.invoke(e)
    }
  }
}
