/*
 * Exposes a MapBuilder's values as a live collection built on java.util.AbstractCollection: reads
 * go to the backing builder, adding throws UnsupportedOperationException, and removing a value
 * removes an entry that holds it, key included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.mapviews

import java.util.AbstractCollection
import kotlin.collections.builders.MapBuilder

internal class MapValuesView<V>(private val backing: MapBuilder<*, V>) : AbstractCollection<V>() {

    override val size: Int get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    /**
     * Looks up by value in the backing map, not by key.
     */
    override fun contains(element: V): Boolean = backing.containsValue(element)

    override fun iterator(): MutableIterator<V> = backing.valuesIterator()

    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()

    override fun remove(element: V): Boolean = backing.removeValue(element)

    override fun clear() {
        backing.clear()
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        // As in the key and entry views, mutability is checked before the inherited bulk removal.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
