/*
 * Abstract integer generator. Subclasses supply nextBits and both nextInt overloads, and the
 * ranged nextInt is built on top of them. Default forwards every call to the platform's default
 * source and serializes as a singleton.
 */
package random

import platform.PlatformRandomSource
import java.io.Serializable

abstract class RandomSource {
    abstract fun nextBits(bitCount: Int): Int

    abstract fun nextInt(): Int

    abstract fun nextInt(until: Int): Int

    open fun nextInt(
        from: Int,
        until: Int
    ): Int {
        checkRange(from, until)
        val size = until - from

        // until - from can overflow to a negative value. A span of exactly 2^31 gives
        // Int.MIN_VALUE, which the power-of-two test accepts; other negative values go to the loop
        // below.
        if (size > 0 || size == Int.MIN_VALUE) {
            // A power-of-two range can take its value straight from the random bits.
            if (size and -size == size) {
                // Example: size 8 gives log2 3, so the result is from plus a 3-bit value 0..7.
                val bitCount = log2(size)
                return from + nextBits(bitCount)
            }

            while (true) {
                val rnd = nextInt() ushr 1
                val n = rnd % size
                // This rejects draws from the last partial block of size values, where the sum
                // overflows negative.
                if (rnd - n + (size - 1) >= 0) {
                    return from + n
                }
            }
        }

        // The range spans more than half of Int, so each full-width draw lands in it with
        // probability above one half.
        while (true) {
            val rnd = nextInt()
            if (rnd in from until until) {
                return rnd
            }
        }
    }

    /**
     * writeReplace swaps Default for DefaultRandomSerialized, whose readResolve returns Default,
     * so deserializing gives back this same object.
     */
    companion object Default : RandomSource(), Serializable {
        private val defaultImpl: RandomSource = PlatformRandomSource.defaultRandom()

        override fun nextInt(): Int {
            return defaultImpl.nextInt()
        }

        override fun nextInt(until: Int): Int {
            return defaultImpl.nextInt(until)
        }

        override fun nextInt(from: Int, until: Int): Int {
            return defaultImpl.nextInt(from, until)
        }

        override fun nextBits(bitCount: Int): Int {
            return defaultImpl.nextBits(bitCount)
        }

        private object DefaultRandomSerialized : Serializable {
            private const val serialVersionUID: Long = 0

            private fun readResolve(): Any = Default
        }

        private fun writeReplace(): Any = DefaultRandomSerialized
    }
}
