package reflection

import stdlib.Function

/**
 * Represents a function object corresponding to a function, an accessor (getter or setter)
 * or a constructor.
 */
interface KFunction<out R> :
    KCallable<R>,
    Function<R> {
    /**
     * `true` if this function is `infix`.
     */
    val isInfix: Boolean

    /**
     * `true` if this function is `inline`.
     */
    val isInline: Boolean

    /**
     * `true` if this function is `external`.
     */
    val isExternal: Boolean

    /**
     * `true` if this function is `operator`.
     */
    val isOperator: Boolean

    /**
     * `true` if this function is `suspend`.
     */
    override val isSuspend: Boolean
}
