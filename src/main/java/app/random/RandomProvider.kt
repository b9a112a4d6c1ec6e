/*
 * Draws random values from the calling thread's ThreadLocalRandom. nextInt includes from, excludes
 * until, and throws unless from is below until.
 */
package app.random

import app.random.base.BaseRandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class RandomProvider() : BaseRandomProvider() {
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
