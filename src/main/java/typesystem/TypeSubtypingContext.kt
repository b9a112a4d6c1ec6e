/*
 * Single-method contract deciding whether one simple type subtypes another.
 */
package typesystem

interface TypeSubtypingContext {
    fun isSubtypeOf(subType: SimpleTypeMarker, superType: SimpleTypeMarker): Boolean
}
