package reflection

/**
 * Represents a classifier of type [T].
 */
interface KClassifier<T> :
    KDeclarationContainer,
    KAnnotatedElement {
    /**
     * The simple name of the element, or `null` if it is not available.
     */
    val simpleName: String?
}
