/*
 * Presents a MapBuilder's entries as a live mutable set. Lookups, iteration, size and removals go
 * straight to the backing builder, so a change made on either side shows on the other, while
 * adding throws UnsupportedOperationException. The file-level suppression is what lets this code
 * reach the internal MapBuilder type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.mapviews

import kotlin.collections.builders.MapBuilder
import kotlin.collections.AbstractMutableSet

internal class MapEntriesView<K, V>(private val backing: MapBuilder<K, V>) : AbstractMutableSet<MutableMap.MutableEntry<K, V>>() {

    /**
     * Entry membership is delegated to containsEntry, and contains and remove go through these
     * named helpers.
     */
    fun containsElement(element: MutableMap.MutableEntry<K, V>): Boolean = backing.containsEntry(element)

    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean = containsElement(element)

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = backing.containsAllEntries(elements)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = backing.entriesIterator()

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = throw UnsupportedOperationException()

    fun removeElement(element: MutableMap.MutableEntry<K, V>): Boolean = backing.removeEntry(element)

    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean = removeElement(element)

    override fun clear() {
        backing.clear()
    }

    override val size: Int get() = backing.size

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        // Checked before the inherited bulk loop, which edits the map through this set's iterator
        // or remove.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
