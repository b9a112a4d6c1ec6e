/*
 * Declares what a callable reference exposes: invocation by position or by name map, return type,
 * parameters, visibility and modifier flags.
 */
package reflection

interface KCallable<out R> : KAnnotatedElement    {
    fun call(vararg args: Any?): R
    fun callBy(args: Map<Any, Any?>): R
    val parameters: List<Any>
    val returnType: KType
    val typeParameters: List<Any>
    val visibility: KVisibility?
    val isAbstract: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
    val isSuspend: Boolean

}
