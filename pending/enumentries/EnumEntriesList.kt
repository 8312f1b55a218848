/*
 * Wraps an enum-constant array as a read-only, serializable list whose lookups treat each
 * constant's ordinal as its index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package enumentries

import java.io.Serializable

import kotlin.collections.AbstractList
import kotlin.enums.EnumEntriesSerializationProxy

internal class EnumEntriesList<T : Enum<T>>(@JvmField val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    /**
     * Java serialization writes this proxy in place of the list itself.
     */
    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)

    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        val ordinal = element.ordinal
        // getOrNull gives null for an ordinal past the array end, so an element that is not in the
        // array fails the identity check instead of throwing.
        return entries.getOrNull(ordinal) === element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)
}
