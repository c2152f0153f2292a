/*
 * Reverses a mutable list in place by delegating to java.util.Collections.
 */
package collections

import java.util.Collections

/**
 * 集合（JVM） - 工具方法
 *
 */
public inline fun <T> MutableList<T>.reverse() {

    Collections.reverse(this)

}
