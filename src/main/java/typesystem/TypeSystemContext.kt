/*
 * Abstraction over opaque type markers: extension functions inspect constructors, arguments,
 * bounds, nullability and variance, and a concrete context implements them. A few members have
 * default bodies that delegate to TypeSystemContextDefaults. Those helpers re-enter the context
 * with with(context) and so call back into the abstract members. An argument list is either a
 * SimpleTypeMarker read through its own arguments or a TypeArgumentListImpl, and any other kind
 * raises an error. Bound helpers take a raw type's bounds and otherwise require the type to
 * convert to a simple type.
 */
package typesystem

interface TypeSystemContext : TypeSubtypingContext {
    /**
     * The list returned here feeds getArgument and getArgumentsSize, whose defaults accept only a
     * SimpleTypeMarker or a TypeArgumentListImpl.
     */
    fun SimpleTypeMarker.asArgumentList(): TypeArgumentListMarker

    fun TypeConstructorMarker.isAnyConstructor(): Boolean

    fun TypeConstructorMarker.isNothingConstructor(): Boolean

    fun FlexibleTypeMarker.getDelegatedType(): KotlinTypeMarker

    fun TypeConstructorMarker.getSupertypes(): Collection<KotlinTypeMarker>

    fun TypeConstructorMarker.isCommonFinalClassConstructor(): Boolean

    fun TypeConstructorMarker.isTypeParameterTypeConstructor(): Boolean

    fun KotlinTypeMarker.isDefinitelyNotNullType(): Boolean

    fun isEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean

    fun SimpleTypeMarker.possibleIntegerTypes(): Collection<KotlinTypeMarker>

    /**
     * For a TypeArgumentListImpl an out-of-range index throws the ArrayList's
     * IndexOutOfBoundsException, and getArgumentOrNull gives a checked alternative for simple
     * types.
     */
    fun TypeArgumentListMarker.getArgument(index: Int): TypeArgumentMarker = TypeSystemContextDefaults.getArgumentDefault(this@TypeSystemContext, this@getArgument, index)

    fun intersectTypes(types: List<KotlinTypeMarker>): KotlinTypeMarker

    /**
     * The default resolves a raw type to its upper bound and otherwise needs asSimpleType to be
     * non-null, or the !! throws.
     */
    fun KotlinTypeMarker.upperBoundOrSelf(): SimpleTypeMarker = TypeSystemContextDefaults.getSimpleUpperBound(this@TypeSystemContext, this@upperBoundOrSelf)

    fun captureFromArguments(type: SimpleTypeMarker, status: CaptureStatus): SimpleTypeMarker

    fun SimpleTypeMarker.asFlexibleType(): FlexibleTypeMarker?

    fun KotlinTypeMarker.getArgument(index: Int): TypeArgumentMarker

    fun KotlinTypeMarker.makeDefinitelyNotNullOrNotNull(): KotlinTypeMarker

    fun TypeConstructorMarker.getParameter(index: Int): TypeParameterMarker

    fun KotlinTypeMarker.isError(): Boolean

    fun SimpleTypeMarker.asCapturedType(): CapturedTypeMarker?

    fun TypeArgumentMarker.getType(): KotlinTypeMarker

    fun SimpleTypeMarker.typeConstructor(): TypeConstructorMarker

    fun TypeArgumentMarker.isStarProjection(): Boolean

    fun SimpleTypeMarker.withNullability(nullable: Boolean): SimpleTypeMarker

    fun TypeConstructorMarker.parametersCount(): Int

    fun KotlinTypeMarker.asSimpleType(): SimpleTypeMarker?

    fun RawTypeMarker.asDynamicType(): DynamicTypeMarker?

    fun RawTypeMarker.upperBound(): SimpleTypeMarker

    /**
     * The default uses the simple type's own constructor and otherwise that of lowerBoundOrSelf,
     * so a type that is not simple must be raw.
     */
    fun KotlinTypeMarker.typeConstructor(): TypeConstructorMarker = TypeSystemContextDefaults.getTypeConstructorDefault(this@TypeSystemContext, this@typeConstructor)

    fun RawTypeMarker.lowerBound(): SimpleTypeMarker

    fun TypeConstructorMarker.isIntegerLiteralTypeConstructor(): Boolean

    fun TypeConstructorMarker.isInlineClass(): Boolean

    fun TypeParameterMarker.getVariance(): TypeVariance

    fun KotlinTypeMarker.argumentsCount(): Int

    fun KotlinTypeMarker.asRawType(): RawTypeMarker?

    fun TypeConstructorMarker.isPrimitiveBackedConstructor(): Boolean

    fun TypeArgumentMarker.getVariance(): TypeVariance

    fun KotlinTypeMarker.withNullability(nullable: Boolean): KotlinTypeMarker

    fun CapturedTypeMarker.original(): SimpleTypeMarker

    fun KotlinTypeMarker.asTypeArgument(): TypeArgumentMarker

    fun KotlinTypeMarker.lowerBoundOrSelf(): SimpleTypeMarker = TypeSystemContextDefaults.getLowerBoundDefault(this@TypeSystemContext, this@lowerBoundOrSelf)

    fun TypeConstructorMarker.isCapturedTypeConstructor(): Boolean

    fun FlexibleTypeMarker.isOldCapturedType(): Boolean

    fun SimpleTypeMarker.isClassType(): Boolean

    fun SimpleTypeMarker.isPrimitiveType(): Boolean

    fun KotlinTypeMarker.isSimpleType(): Boolean

    /**
     * The default reads argumentsCount for a simple type and the list size for a
     * TypeArgumentListImpl.
     */
    fun TypeArgumentListMarker.getArgumentsSize(): Int = TypeSystemContextDefaults.getArgumentsSizeDefault(this@TypeSystemContext, this@getArgumentsSize)

    fun SimpleTypeMarker.isMarkedNullable(): Boolean

    fun SimpleTypeMarker.isIntersection(): Boolean

    // Default implementations shared by the context's methods
    object TypeSystemContextDefaults {
        fun getSuperTypesDefault(context: TypeSystemContext, type: SimpleTypeMarker, constructor: TypeConstructorMarker): List<SimpleTypeMarker>? {
            return null
        }

        /**
         * The cast selects KotlinTypeMarker.getArgument rather than the TypeArgumentListMarker
         * overload, which would route back into this same function.
         */
        fun getArgumentDefault(context: TypeSystemContext, typeArgumentList: TypeArgumentListMarker, index: Int): TypeArgumentMarker {
            return when (typeArgumentList) {
                is SimpleTypeMarker -> with(context) {
                    (typeArgumentList as KotlinTypeMarker).getArgument(index)
                }
                is TypeArgumentListImpl -> typeArgumentList[index]
                else -> error("unknown type argument list type: $typeArgumentList, ${typeArgumentList::class}")
            }
        }

        /**
         * Range-checks before reading; for a type with 2 arguments, index 1 returns the argument,
         * while 2 or -1 return null.
         */
        fun getArgumentOrNull(context: TypeSystemContext, type: SimpleTypeMarker, index: Int): TypeArgumentMarker? {
            return with(context) {
                if (index < 0 || index >= type.argumentsCount()) null else type.getArgument(index)
            }
        }

        /**
         * For a simple type both bounds are the type itself, so the result is false. It is true
         * only when the bounds differ, for example a non-null lower bound with a nullable upper
         * bound.
         */
        fun hasDifferentMarkedNullability(context: TypeSystemContext, type: KotlinTypeMarker): Boolean {
            return with(context) {
                val lowerBound = type.lowerBoundOrSelf()
                val upperBound = type.upperBoundOrSelf()

                lowerBound.isMarkedNullable() != upperBound.isMarkedNullable()
            }
        }

        fun isNothingConstructor(context: TypeSystemContext, type: SimpleTypeMarker): Boolean {
            return with(context) { type.typeConstructor().isNothingConstructor() }
        }

        /**
         * False whenever the type does not convert to a simple type; otherwise true if that simple
         * type is captured.
         */
        fun isCapturedTypeSimple(context: TypeSystemContext, type: KotlinTypeMarker): Boolean {
            return with(context) { type.asSimpleType()?.asCapturedType() != null }
        }

        /**
         * True only when the type is raw and asDynamicType on that raw type is non-null.
         */
        fun hasFlexibleType(context: TypeSystemContext, type: KotlinTypeMarker): Boolean {
            return with(context) { type.asRawType()?.asDynamicType() != null }
        }

        fun isInlineClassConstructor(context: TypeSystemContext, type: SimpleTypeMarker): Boolean {
            return with(context) { type.typeConstructor().isInlineClass() }
        }

        /**
         * Uses a runtime is-check, not asSimpleType, so a type that merely converts to a simple
         * type is not accepted.
         */
        fun isSimpleMarkedNullable(context: TypeSystemContext, type: KotlinTypeMarker): Boolean {
            return with(context) { type is SimpleTypeMarker && type.isMarkedNullable() }
        }

        /**
         * Requires an integer-literal constructor and a type that is not definitely-not-null, so
         * any other constructor yields false.
         */
        fun isNotNullableType(context: TypeSystemContext, type: KotlinTypeMarker): Boolean {
            return with(context) { type.typeConstructor().isIntegerLiteralTypeConstructor() && !type.isDefinitelyNotNullType() }
        }

        fun getSimpleUpperBound(context: TypeSystemContext, type: KotlinTypeMarker): SimpleTypeMarker {
            // A raw type supplies its upper bound. Any other type must convert to a simple type,
            // or the !! throws a NullPointerException.
            return with(context) { type.asRawType()?.upperBound() ?: type.asSimpleType()!! }
        }

        fun getArgumentsSizeDefault(context: TypeSystemContext, typeArgumentList: TypeArgumentListMarker): Int {
            return when (typeArgumentList) {
                is SimpleTypeMarker -> with(context) { typeArgumentList.argumentsCount() }
                is TypeArgumentListImpl -> typeArgumentList.size
                else -> error("unknown type argument list type: $typeArgumentList, ${typeArgumentList::class}")
            }
        }

        fun getTypeConstructorDefault(context: TypeSystemContext, type: KotlinTypeMarker): TypeConstructorMarker {
            return with(context) {
                val simpleType = type.asSimpleType()
                (simpleType ?: type.lowerBoundOrSelf()).typeConstructor()
            }
        }

        fun getLowerBoundDefault(context: TypeSystemContext, type: KotlinTypeMarker): SimpleTypeMarker {
            // Mirrors getSimpleUpperBound, but with the lower bound.
            return with(context) { type.asRawType()?.lowerBound() ?: type.asSimpleType()!! }
        }
    }
}
