package reflection

import functions.Function1

/**
 * Represents a property that takes one receiver.
 */
interface KProperty1<T : Any, out V> :
    KProperty<V>,
    Function1<T, V> {
    /**
     * Represents a [KProperty1] getter.
     */
    interface Getter<T : Any, out V> :
        KFunction<V>,
        Function1<T, V>

    val getter: Getter<T, V>
    /**
     * Reads this property's value from the given receiver.
     */
    fun get(receiver: T): V
}
