/*
 * A list-picker bottom sheet. A Builder collects items, an optional header item and a hide-cancel
 * flag, and build hands the Builder itself to the dialog, which reads it when its views are set
 * up. setupViews fills the title area from the header item or hides it along with its divider,
 * inflates one row per item into the value layout, and wires the cancel text. Tapping a row first
 * calls that item's listener and then dismisses the sheet. An item's text color is fixed when it
 * is added, from the state passed to addItem.
 */
package app.resources2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.binding.DialogBottomChooseBinding
import app.ui.binding.DialogBottomChooseItemBinding
import app.ui.common.TextColors
import com.ui.uid.authenticator.R

/**
 * 底部选择弹框
 *
 * @param builder [SelectBottomSheet.Builder] 底部弹框设置类
 */
class SelectBottomSheet private constructor(private val builder: Builder) :
    BaseBottomSheetDialog<DialogBottomChooseBinding>(
        builder.context,
        R.style.DialogWithTransBottom,
    ) {

    override fun createBinding(inflater: LayoutInflater): DialogBottomChooseBinding =
        DialogBottomChooseBinding.inflate(inflater)

    override fun setupViews() {
        // 刷新列表视图
        binding.valueLayout.removeAllViews()
        // 显示标题项
        builder.selectedItem?.let { select ->
            binding.titleText.apply {
                text = select.text
                visibility = View.VISIBLE
                select.applyTextColor(this)
            }
            binding.divider.visibility = View.VISIBLE
        } ?: let {
            binding.titleText.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
        // 显示列表元素
        builder.items.forEachIndexed { index, selectBottomItem ->

            // 填充数据
            val itemBinding = DialogBottomChooseItemBinding.inflate(
                LayoutInflater.from(context),
                binding.valueLayout,
                false,
            )
            itemBinding.apply {
                // Only the last row hides its divider: with three items, indices 0 and 1 show one
                // and index 2, the lastIndex, does not.
                divider.visibility =
                    if (index != builder.items.lastIndex) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                valueText.text = selectBottomItem.text
                selectBottomItem.applyTextColor(valueText)
                selectStatus.visibility =
                    if (selectBottomItem.isSelect == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                root.setOnClickListener { view ->
                    selectBottomItem.clickListener?.onClick(view)
                    this@SelectBottomSheet.dismiss()
                }
            }

            // 插入列表元素
            binding.valueLayout.addView(itemBinding.root)
        }

        // 是否需要隐藏取消按钮
        binding.cancelText.apply {
            visibility =
                if (builder.hideCancel) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            setOnClickListener { this@SelectBottomSheet.dismiss() }
        }
    }

    /**
     * 弹框构造类
     *
     * @property context [Context] 当前页面的上下文
     */
    class Builder(val context: Context) {

        /**
         * 表示一下列表项的状态
         */
        enum class ItemState {
            ACTIVE,
            DELETE,
            DISABLE,
        }

        // 底部控件是否隐藏取消按钮
        var hideCancel = false
            private set

        // 显示在列表顶部的选择项
        var selectedItem: SelectItem? = null
            private set

        // 列表项
        val items: MutableList<SelectItem> = mutableListOf()

        /**
         * Appends in call order, which is the display order, then sets the item's color from
         * state; a null state keeps any color the item was created with. Returns the Builder for
         * chaining.
         */
        fun addItem(item: SelectItem, state: ItemState? = null): Builder {
            this.items.add(item)
            item.setStateColor(context, state)
            return this
        }

        fun build(): SelectBottomSheet {
            // The dialog keeps this Builder and reads its fields only when setupViews runs.
            return SelectBottomSheet(this)
        }

        fun show() {
            // Builds a new dialog on every call, so calling show twice opens two dialogs.
            build().show()
        }
    }

    /**
     * 列表项细节
     *
     * @property text [String] 列表项显示的文字信息
     * @property clickListener [View.OnClickListener] 列表项点击事件
     * @property isSelect [Boolean] 是否时已选择项
     */
    data class SelectItem(
        val text: String,
        val clickListener: View.OnClickListener? = null,
        val isSelect: Boolean? = null,
        private var textColor: Int? = null,
    ) {

        fun setStateColor(context: Context, state: Builder.ItemState?) {
            if (state == null) return
            textColor = when (state) {
                Builder.ItemState.ACTIVE -> TextColors.getActionColor(context)
                Builder.ItemState.DELETE -> TextColors.getDeleteColor(context)
                Builder.ItemState.DISABLE -> TextColors.getSecondColor(context)
            }
        }

        fun applyTextColor(textView: TextView) {
            // A null or 0 color is skipped, so the TextView keeps the color from its layout.
            textColor?.takeIf { it != 0 }
                ?.let { textView.setTextColor(it) }
        }
    }
}
