/*
 * Holds the current identity behind a fair read-write lock and calls registered listeners when it
 * changes. An editor starts from a snapshot of the identity and gathers changes locally. On commit
 * it replaces the whole identity through setIdentity. Listeners run outside both locks, on a copy
 * of the set.
 */
package analytics

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class IdentityStoreImpl : IdentityStore {

  private val rwLock = ReentrantReadWriteLock(true)
  private var identity: Identity = Identity(null, null)
  private val listenersLock = Any()
  private val listeners = mutableSetOf<(Identity?) -> Unit>()

  override fun edit(): IdentityStore.Editor {
    // Changes committed elsewhere after this snapshot is taken are replaced when this editor
    // commits.
    return IdentityEditor(getIdentity(), this)
  }

  override fun setIdentity(identity: Identity) {
    val oldIdentity = rwLock.write {
      val previous = this.identity
      this.identity = identity
      previous
    }

    // Uses data-class equality, so committing an identical identity notifies no listener.
    if (identity != oldIdentity) {
      var listenersCopy: Set<(Identity?) -> Unit>
      // Listeners run over a copy, so a listener can change the set without disturbing this loop.
      synchronized(listenersLock) { listenersCopy = listeners.toSet() }
      for (listener in listenersCopy) {
        listener(identity)
      }
    }

  }

  fun getIdentity(): Identity {
    rwLock.read {
      return identity
    }
  }

  public class IdentityEditor(private val original: Identity, private val store: IdentityStoreImpl) : IdentityStore.Editor {
    private var userId: String? = original.userId
    private var deviceId = original.deviceId
    private var userProperties: Map<String, Any?> = original.userProperties
    override fun setUserId(userId: String?): IdentityStore.Editor {
      this.userId = userId
      return this
    }

    override fun applyActions(actions: Map<String, Map<String, Any?>>): IdentityStore.Editor {
      val userProps = userProperties.toMutableMap()

      // Actions apply in the map's iteration order, so $set followed by $clearAll leaves no
      // properties. Unknown keys are ignored.
      for (value in actions) {
        when (value.key) {
          "\$set" -> userProps.putAll(value.value)
          "\$unset" -> {
            for (key in value.value.keys) {
              userProps.remove(key)
            }
          }
          "\$clearAll" -> userProps.clear()
        }
      }
      userProperties = userProps
      return this
    }

    override fun commit() {
      // deviceId is carried over unchanged from the snapshot, because the editor has no setter for
      // it.
      val identity = Identity(userId, deviceId, userProperties)
      store.setIdentity(identity)
    }

  }
}
