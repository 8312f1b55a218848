/*
 * Declares a range by its start and inclusive end, both comparable.
 */
package ranges

interface ClosedRange<T : Comparable<T>> {
    val endInclusive: T

    val start: T
}
