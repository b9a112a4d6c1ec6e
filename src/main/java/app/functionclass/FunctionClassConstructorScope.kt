/*
 * Supplies the declared functions of a generated function class from its kind. A Function kind
 * yields one non-suspend descriptor, a SuspendFunction kind yields one suspend descriptor, and any
 * other kind yields none.
 */
package app.functionclass

import descriptor.FunctionDescriptor
import scope.DeclaredFunctionsScope
import storage.StorageManager

class FunctionClassConstructorScope(storageManager: StorageManager, containingClass: DeclaredClassDescriptor) : DeclaredFunctionsScope(storageManager, containingClass) {

    /**
     * The cast requires the containing class to be a DeclaredClassDescriptor.
     */
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> = when((getContainingClass() as DeclaredClassDescriptor).classKind) {
        FunctionKind.Function -> listOf(GeneratedFunctionDescriptor.Factory.create(getContainingClass() as DeclaredClassDescriptor, suspendFunction = false))
        FunctionKind.SuspendFunction -> listOf(GeneratedFunctionDescriptor.Factory.create(getContainingClass() as DeclaredClassDescriptor, suspendFunction = true))
        else -> emptyList()
    }
}
