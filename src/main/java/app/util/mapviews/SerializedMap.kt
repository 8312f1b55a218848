/*
 * Serializes a map through Externalizable. writeExternal writes a flag byte 0, the entry count and
 * then each key and value as objects. readExternal checks the flag and count, reads the pairs into
 * a MapBuilder sized to the count and builds it read-only. readResolve then returns that map, so
 * deserializing yields the map itself rather than this wrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.mapviews

import java.io.Externalizable
import java.io.IOException
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput
import kotlin.collections.builders.MapBuilder

private class SerializedMap : Externalizable {
    private var map: Map<*, *>

    /**
     * Externalizable needs this public no-argument constructor to create the object before
     * readExternal fills it.
     */
    constructor() : this(emptyMap<Any?, Any?>())

    internal constructor(map: Map<*, *>) {
        this.map = map
    }

    private fun readResolve(): Any {
        return map
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0)
        output.writeInt(map.size)
        for ((key, value) in map) {
            output.writeObject(key)
            output.writeObject(value)
        }
    }

    @Throws(ClassNotFoundException::class, IOException::class)
    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte().toInt()
        if (flags != 0.toByte().toInt()) throw InvalidObjectException("Unsupported flags value: $flags")
        val size = input.readInt()
        if (size < 0) throw InvalidObjectException("Illegal size value: $size.")
        val m = MapBuilder<Any?, Any?>(size)
        // Pairs are read back in written order, key then value, and a repeated key keeps its last
        // value.
        for (index in 0 until size) m[input.readObject()] = input.readObject()
        map = m.build()
    }

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
