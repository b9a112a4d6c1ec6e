/*
 * ArrayList of type arguments that doubles as a TypeArgumentListMarker. Each named helper forwards
 * straight to contains, size, indexOf, lastIndexOf or remove.
 */
package typesystem

class TypeArgumentListImpl(initialCapacity: Int) : ArrayList<TypeArgumentMarker>(initialCapacity), TypeArgumentListMarker {
    fun containsArgument(argument: TypeArgumentMarker) = super.contains(argument)

    fun countArguments(): Int = super.size

    fun indexOfArgument(argument: TypeArgumentMarker): Int = super.indexOf(argument)

    fun lastIndexOfArgument(argument: TypeArgumentMarker): Int = super.lastIndexOf(argument)

    fun removeArgument(argument: TypeArgumentMarker): Boolean = super.remove(argument)
}
