package ranges

import java.util.NoSuchElementException

import kotlin.collections.IntIterator

class IntProgressionIterator(start: Int, val end: Int, val step: Int) : IntIterator() {
    var hasMore = false
    var next: Int

    init {
        // A step pointing away from end leaves nothing to return, e.g. start 5, end 3, step 1.
        hasMore = if (step > 0) start <= end else start >= end
        // On an empty progression next is parked on end, so the first nextInt reaches the end
        // branch and throws.
        next = if (hasMore) start else end
    }

    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext(): Boolean = hasMore

    /**
     * Returns the next element in the iteration.
     */
    override fun nextInt(): Int {
        val value: Int = next
        // The element equal to end is the last one; clearing hasMore makes any later call throw.
        if (value == end) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value
    }
}
