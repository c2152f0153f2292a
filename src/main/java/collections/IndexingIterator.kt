/*
 * Wraps an iterator, pairing each element with a zero-based position.
 */
package collections

/**
 * 可索引迭代器
 *
 */
public class IndexingIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {

    private var index = 0

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): IndexedValue<T> {
        // Post-increment yields 0 first, then 1, 2, and so on.
        val current = index++
        // 索引溢出为负数时抛出异常
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        return IndexedValue(current, iterator.next())
    }

}
