/*
 * Keeps one Analytics per instance name in a process-wide map. Each one owns its own identity
 * store and bounded event buffer, and is created on first request.
 */
package analytics

import java.util.LinkedHashMap

class Analytics private constructor() {
  private val identityStore: IdentityStore = IdentityStoreImpl()

  fun getIdentityStore(): IdentityStore {
    return identityStore
  }

  private val eventBuffer: EventBuffer = BoundedEventBuffer()

  fun getEventBuffer(): EventBuffer {
    return eventBuffer
  }

  companion object {
    private val instances = LinkedHashMap<String, Analytics>()
    private val lock = Any()


    @JvmStatic
    fun getInstance(instanceName: String): Analytics {
      synchronized(lock) {
        // Lookup and creation share one lock, so concurrent callers asking for the same name
        // receive the same instance.
        val instance = instances.getOrPut(instanceName) { Analytics() }
        return instance
      }
    }
  }
}
