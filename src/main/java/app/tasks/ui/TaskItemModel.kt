/*
 * Epoxy view-binding model that fills one checkable list row from nullable properties set before
 * binding. bind applies layout sizes, icon, texts, the state-specific end area, the three
 * text-list rows, background and divider. Each string list is handed item by item to
 * TaskItemListener, which adds the child views. In CHECK state, a root click flips the checkbox of
 * the last bound row. That change fires the check listener, which stores `checked` and reports it
 * through onItemChecked.
 */
package app.tasks.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.tasks.model.ItemDetail
import app.ui.common.ViewUtils
import com.privovio.library.epoxy.ViewBindingModel
import com.ui.uid.authenticator.R
import ui.binding.CheckableListItemBinding

// The row views under the names this model uses.
private val CheckableListItemBinding.cbCheck get() = checkBox
private val CheckableListItemBinding.flEnd get() = frame
private val CheckableListItemBinding.tvState get() = footerText
private val CheckableListItemBinding.progressDf get() = progressBar
private val CheckableListItemBinding.layoutNameExt get() = rowTwo
private val CheckableListItemBinding.layoutDescPre get() = rowThree
private val CheckableListItemBinding.layoutDescSuf get() = rowFour

/**
 * Common check model
 * with support of epoxy controller and viewbinding.
 */
abstract class TaskItemModel : ViewBindingModel<CheckableListItemBinding>() {
    /**
     * The getter is final and always yields null.
     */
    val detail: ItemDetail?
        get() = null

    /**
     * Last row passed to bind, read by onClickToggle; null until the first bind.
     */
    private var binding: CheckableListItemBinding? = null

    var title: String? = null
    var descPrefix: String? = null
    var backgroundRes: Int? = null
    /**
     * marginDp, endSize and iconSize go through ViewUtils.toPxInt in bind; a null value leaves
     * that layout parameter as the layout set it.
     */
    var marginDp: Int? = null
    var endSize: Int? = null
    var icon: Drawable? = null
    var iconRes: Int? = null
    var iconSize: Int? = null
    var headerRes: Int? = null
    var listener: TaskItemListener? = null
    var itemId: String? = null
    var state: TaskState? = null
    var prefixes: List<String>? = null
    var suffixes: List<String>? = null
    var itemNames: List<String>? = null
    @JvmField
    var showDivider: Boolean = true
    @JvmField
    var checked: Boolean = false
    var stateHelper: StateRenderer? = null
    var taskState: String? = null
    override fun getDefaultLayout() = R.layout.checkable_list_item

    /**
     * Lazy, so each model keeps one listener instance and reuses it on every bind.
     */
    private val checkListener by lazy { createCheckListener() }
    private val clickListener by lazy { createClickListener() }

    override fun CheckableListItemBinding.bindViewBinding() = bind(this)

    fun bind(view: CheckableListItemBinding) {
        this.binding = view
        // set margin
        marginDp?.also {
            // The cast requires content's layout params to be FrameLayout params; any other parent
            // type throws ClassCastException.
            val params = view.content.layoutParams as FrameLayout.LayoutParams
            val margin = ViewUtils.toPxInt(it)
            params.marginStart = margin
            params.marginEnd = margin
            view.content.layoutParams = params
        }
        // set icon
        iconRes?.also {
            view.icon.setImageResource(it)
        }

        // Applied after iconRes, so when both are set the drawable is what shows.
        icon?.also {
            view.icon.setImageDrawable(it)
        }

        // set end
        endSize?.also {
            val size = ViewUtils.toPxInt(it)
            val paramsEnd = view.flEnd.layoutParams as LinearLayout.LayoutParams
            paramsEnd.width = size
            paramsEnd.height = size
            view.flEnd.layoutParams = paramsEnd
        }

        iconSize?.also {
            val paramsIcon = view.icon.layoutParams
            paramsIcon.width = ViewUtils.toPxInt(it)
            // Height copies the converted width, so the icon is always square.
            paramsIcon.height = paramsIcon.width
            view.icon.layoutParams = paramsIcon
        }
        // bind texts
        view.subtitleText.text = title.orEmpty()
        view.titleText.text = descPrefix.orEmpty()
        // Must come before bindState, which replaces this listener with the toggle listener in
        // CHECK state.
        view.root.setOnClickListener { onRootClick(it) }
        // bind state
        bindState(view)

        // Old children are removed only when the list is non-null. With no listener, the container
        // is cleared and stays empty.
        itemNames?.also { names ->
            view.layoutNameExt.removeAllViews()

            for ((index, name) in names.withIndex()) {
                listener?.onItemNameAdded(view.layoutNameExt, names, name, index)
            }
        }
        // Shown only for a non-empty list; null or empty hides the row.
        view.layoutNameExt.visibility = if (itemNames?.isNotEmpty() == true) View.VISIBLE else View.GONE

        prefixes?.also { prefixes ->
            view.layoutDescPre.removeAllViews()

            for ((index, prefix) in prefixes.withIndex()) {
                listener?.onPrefixAdded(view.layoutDescPre, prefixes, prefix, index)
            }
        }
        view.layoutDescPre.visibility = if (prefixes?.isNotEmpty() == true) View.VISIBLE else View.GONE

        suffixes?.also { suffixes ->
            view.layoutDescSuf.removeAllViews()

            for ((index, suffix) in suffixes.withIndex()) {
                listener?.onSuffixAdded(view.layoutDescSuf, suffixes, suffix, index)
            }
        }

        view.layoutDescSuf.visibility = if (suffixes?.isNotEmpty() == true) View.VISIBLE else View.GONE

        // set background
        backgroundRes?.also {
            view.content.setBackgroundResource(it)
        }
        view.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    /**
     * Root clicks do nothing here; in check mode the root gets the toggle listener instead.
     */
    private fun onRootClick(v: View) {
    }

    /**
     * States NONE, CUSTOMER and null change nothing, so a reused row keeps the checkbox and
     * end-frame visibility from its previous bind.
     */
    private fun bindState(view: CheckableListItemBinding) {
        when (state) {
            TaskState.CHECK -> {
                view.flEnd.visibility = View.GONE
                view.cbCheck.visibility = View.VISIBLE
                // disable listener before change state
                view.cbCheck.setOnCheckedChangeListener(null)
                view.cbCheck.isChecked = checked
                view.cbCheck.setOnCheckedChangeListener(checkListener)
                view.root.setOnClickListener(clickListener)
            }
            TaskState.LOADING -> {
                // By default this forwards to stateHelper.showState; with no listener or helper,
                // the end frame is shown without new content.
                listener?.onStateShown(view.flEnd, view.tvState, view.progressDf, taskState, stateHelper)
                view.flEnd.visibility = View.VISIBLE
                // hide check box
                view.cbCheck.visibility = View.GONE
            }
            else -> {}
        }
    }

    private fun createCheckListener(): CompoundButton.OnCheckedChangeListener {
        // checked is updated before notifying, so onItemChecked receives the new value.
        return CompoundButton.OnCheckedChangeListener { _, isChecked -> checked = isChecked; onCheckChanged() }
    }

    private fun onCheckChanged() {
        listener?.onItemChecked(itemId, checked)
    }

    private fun createClickListener(): View.OnClickListener {
        return View.OnClickListener { onClickToggle() }
    }

    private fun onClickToggle() {
        // A null binding reads as unchecked. The assignment on the next line then does nothing,
        // because the safe calls skip it.
        val isChecked = binding?.cbCheck?.isChecked == true
        // Setting the checkbox fires checkListener, so a root click ends in onItemChecked just
        // like tapping the box.
        binding?.cbCheck?.isChecked = !isChecked
    }

    abstract class StateRenderer {
        abstract fun showState(frameLayout: FrameLayout, tvState: TextView, progressBar: ProgressBar, taskSate: String?)
    }

    interface TaskItemListener {
        fun onItemChecked(itemId: String?, check: Boolean) {}
        fun onPrefixAdded(linearLayout: LinearLayout, list: List<String>, item: String, index: Int) {}
        fun onSuffixAdded(linearLayout: LinearLayout, list: List<String>, item: String, index: Int) {}
        /**
         * This is the only callback without a default body, so implementers must provide it.
         */
        fun onItemNameAdded(linearLayout: LinearLayout, list: List<String>, item: String, index: Int)
        fun onStateShown(frameLayout: FrameLayout, tvState: TextView, progressBar: ProgressBar, taskSate: String?, helper: StateRenderer?) {
            helper?.showState(frameLayout, tvState, progressBar, taskSate)
        }
    }

    enum class TaskState {
        NONE,
        CHECK,
        LOADING,
        CUSTOMER
    }
}
