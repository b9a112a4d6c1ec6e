/*
 * A RandomBase whose Random is fetched from ImplStorage on each access.
 */
package random

import java.util.Random

internal class ThreadLocalRandomImpl : RandomBase() {
    private val implStorage = ImplStorage()
    override val impl: Random get() = implStorage.get()
}
