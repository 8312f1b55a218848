/*
 * Exposes a MapBuilder's keys as a live mutable set: membership, iteration and size read the
 * backing builder, and removing a key drops its whole entry. New keys cannot be added through it,
 * because a key alone carries no value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.mapviews

import kotlin.collections.builders.MapBuilder
import kotlin.collections.AbstractMutableSet

internal class MapKeysView<E>(private val backing: MapBuilder<E, *>) : AbstractMutableSet<E>() {

    override fun contains(element: E): Boolean = backing.containsKey(element)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    /**
     * False when the key was absent.
     */
    override fun remove(element: E): Boolean = backing.removeKey(element)

    override fun clear() {
        backing.clear()
    }

    override val size: Int get() = backing.size

    override fun removeAll(elements: Collection<E>): Boolean {
        // Mutability is checked before the inherited loop runs.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
