package collections

/**
 * 可索引可迭代
 */
public class IndexingIterable<out T>(private val iteratorFactory: () -> Iterator<T>) :
    Iterable<IndexedValue<T>> {

    /**
     * 取迭代器
     */
    override fun iterator(): Iterator<IndexedValue<T>> = IndexingIterator(iteratorFactory())

}
