/*
 * Bridge contract for reading and setting per-id selection state, keyed by SelectType.
 */
package app.bridge

import com.privovio.base.func.select.data.SelectType

/**
 * 桥接 - 选择处理器
 *
 */
interface SelectionHandler {

    fun isSelected(id: String, type: SelectType): Boolean

    fun setSelected(id: String, target: Boolean, type: SelectType)

}
