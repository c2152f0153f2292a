/*
 * Strict map lookup: uses MapWithDefault defaults when available, and otherwise throws on missing
 * keys.
 */
package collections

import java.util.NoSuchElementException

/**
 * 取映射值或默认值，键不存在时抛出异常
 */
internal inline fun <K, V> Map<K, V>.getOrImplicitDefault(key: K): V {
    if (this is MapWithDefault) return getOrImplicitDefault(key)
    val value = get(key)
    // containsKey separates a stored null value from an absent key.
    if (value == null && !containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    }
    @Suppress("UNCHECKED_CAST")
    return value as V
}
