package collections

/**
 * 映射 - 带默认值
 *
 */
internal interface MapWithDefault<K, out V> : Map<K, V> {

    /**
     * 取键对应的值或默认值
     */
    fun getOrImplicitDefault(key: K): V

}
