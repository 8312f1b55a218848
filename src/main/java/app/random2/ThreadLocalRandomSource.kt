/*
 * Backs DelegatingRandom with ThreadLocalRandom, looking up the calling thread's generator on
 * every call instead of storing one. Bounded calls go straight to it, so an empty range such as
 * nextInt(5, 5) throws IllegalArgumentException.
 */
package app.random2

import app.random.DelegatingRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/*
 * Random source backed by ThreadLocalRandom.
 */
class ThreadLocalRandomSource : DelegatingRandom() {
    override fun getRandom(): Random = ThreadLocalRandom.current()

    // nextDouble(until) delegation
    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    // nextInt(from, until) delegation
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    // nextLong(until) delegation
    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    // nextLong(from, until) delegation
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
