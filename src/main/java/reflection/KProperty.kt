package reflection

/**
 * Represents a property of some class or interface.
 */
interface KProperty<out V> :
    KCallable<V> {
}
