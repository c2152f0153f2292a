/*
 * Singleton empty read-only map: every lookup misses and every view is empty.
 */
package collections

import java.io.Serializable

/**
 * 空映射
 *
 */
private object EmptyMap : Map<Any?, Nothing>, Serializable {

    override val entries: Set<Map.Entry<Any?, Nothing>>
        get() = emptySet()

    override val keys: Set<Any?>
        get() = emptySet()

    override val values: Collection<Nothing>
        get() = emptyList()

    override fun isEmpty(): Boolean = true

    override fun containsKey(key: Any?): Boolean = false

    override fun containsValue(value: Nothing): Boolean = false

    override fun get(key: Any?): Nothing? = null

    override val size: Int
        get() = 0

    /**
     * Equality follows the Map contract, so any empty map compares equal, and the hash 0 matches
     * theirs.
     */
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()

    override fun hashCode(): Int = 0

    override fun toString(): String = "{}"

    /**
     * Returns the singleton so that deserialization does not create a second instance.
     */
    private fun readResolve(): Any = EmptyMap

    private const val serialVersionUID: Long = 8246714829545688274L

}
