/*
 * getRandom is called again on every draw, so a subclass may return a different java.util.Random
 * each time.
 */
package app.random

import kotlin.random.Random

/**
 * kotlin.random.Random 的实现，所有随机数委托给 [getRandom] 返回的 java.util.Random 实例
 */
abstract class DelegatingRandom : Random() {
    abstract fun getRandom(): java.util.Random

    /**
     * Keeps the top bitCount bits of one int. For example, bitCount 3 keeps bits 31 to 29 and
     * gives 0 to 7. The sign mask forces 0 when bitCount is 0, where the shift by 32 would
     * otherwise pass the whole int through.
     */
    final override fun nextBits(bitCount: Int): Int =
        (-bitCount shr 31) and (getRandom().nextInt() ushr (32 - bitCount))

    final override fun nextInt(): Int = getRandom().nextInt()

    final override fun nextInt(until: Int): Int = getRandom().nextInt(until)

    final override fun nextLong(): Long = getRandom().nextLong()

    final override fun nextBoolean(): Boolean = getRandom().nextBoolean()

    final override fun nextDouble(): Double = getRandom().nextDouble()

    final override fun nextFloat(): Float = getRandom().nextFloat()

    final override fun nextBytes(array: ByteArray): ByteArray {
        getRandom().nextBytes(array)
        return array
    }
}
