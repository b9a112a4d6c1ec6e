/*
 * Enum of variance values whose toString returns the text each value was declared with.
 */
package typesystem

enum class TypeVariance(private val text: String) {
    IN("in"),
    OUT("out"),
    INV("")
    ;

    override fun toString(): String = text
}
