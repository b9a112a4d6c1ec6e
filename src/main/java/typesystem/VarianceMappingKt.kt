/*
 * Converts each TypeVarianceKind to its TypeVariance counterpart; the when has no else branch, so
 * every kind is covered.
 */
package typesystem

import types.TypeVarianceKind

fun TypeVarianceKind.toTypeVariance(): TypeVariance = when(this) {
    TypeVarianceKind.INVARIANT -> TypeVariance.INV
    TypeVarianceKind.IN_VARIANCE -> TypeVariance.IN
    TypeVarianceKind.OUT_VARIANCE -> TypeVariance.OUT
}
