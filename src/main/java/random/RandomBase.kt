/*
 * Adapts a java.util.Random from a subclass to RandomSource. nextBits passes one nextInt and
 * bitCount to takeBits.
 */
package random

import java.util.Random

internal abstract class RandomBase : RandomSource() {
    abstract val impl: Random

    override fun nextBits(bitCount: Int): Int = takeBits(impl.nextInt(), bitCount)

    override fun nextInt(): Int = impl.nextInt()

    override fun nextInt(until: Int): Int = impl.nextInt(until)
}
