package collections

/**
 * 分组
 *
 */
public interface Grouping<T, out K> {

    /**
     * 取键
     */
    public fun keyOf(element: T): K

    /**
     * 取迭代器
     */
    public fun sourceIterator(): Iterator<T>

}
