package collections

/**
 * 带索引的值
 *
 */
public data class IndexedValue<out T>(val index: Int, val value: T)
