/*
 * Presents an array of enum constants as a read-only list whose lookups use each constant's
 * ordinal as its index, so contains and indexOf take constant time. Serialization writes only the
 * enum class through d_2, which rebuilds the list when it is read back.
 */
package qc

import java.io.Serializable
import kotlin.collections.getOrNull as i0

internal class c_2<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), a_2<T>, Serializable {
    // Serialized through the class-based proxy instead of the array contents.
    private fun writeReplace(): Any = d_2(entries)

    override val size: Int get() = entries.size

    /**
     * An ordinal past the end of the array yields null, and the identity check fails when the
     * array holds a different constant at that position, so both cases give false.
     */
    fun containsElement(element: T): Boolean {
        return entries.i0(element.ordinal) === element
    }

    override fun contains(element: T): Boolean {
        return containsElement(element)
    }

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        return indexOfOrdinal(element)
    }

    fun indexOfOrdinal(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.i0(ordinal) === element) ordinal else -1
    }

    fun indexOfElement(element: T): Int {
        return indexOf(element)
    }

    /**
     * Each enum constant occurs only once, so its last index equals its first.
     */
    override fun lastIndexOf(element: T): Int {
        return indexOfElement(element)
    }
}
