/*
 * A generic base for bottom sheet dialogs whose content comes from a view binding made by the
 * subclass. onCreate builds the binding, sets it as content over the whole window and registers a
 * one-time layout listener, and only then calls setupViews, so subclasses may read binding there.
 * On the first global layout the listener expands the sheet, removes itself, and dismisses the
 * dialog if dismissAfterLayout is set.
 */
package app.resources2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.ui.uid.authenticator.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetDialog<T : ViewBinding>(
    context: Context,
    theme: Int = R.style.Theme_NoWiredStrapInNavigationBar,
) : BottomSheetDialog(context, theme) {

    private var _binding: T? = null
    /**
     * Throws a NullPointerException if read before onCreate stores the binding or after
     * onDetachedFromWindow clears it.
     */
    val binding: T
        get() = _binding!!

    var dismissAfterLayout = false
        private set

    abstract fun setupViews()

    abstract fun createBinding(inflater: LayoutInflater): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = LayoutInflater.from(context)
        val newBinding = createBinding(inflate)
        // Stored before setupViews runs, because binding reads this field and would throw while it
        // is still null.
        this._binding = newBinding
        setContentView(newBinding.getRoot())
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        expandOnLayout()
        setupViews()
    }

    /**
     * 监听视图的布局完成事件，在布局完成后，将底弹窗展开
     */
    private fun expandOnLayout() {
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                when (val dialog = this@BaseBottomSheetDialog) {
                    is BottomSheetDialog -> {
                        val bottomSheet =
                            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        bottomSheet?.let {
                            val from = BottomSheetBehavior.from(it)
                            // Expansion waits for layout, when the sheet container can be found by
                            // the Material bottom sheet id.
                            from.setState(BottomSheetBehavior.STATE_EXPANDED)
                            from.setSkipCollapsed(false)
                        }
                    }
                }
                // Removed on the first callback so the expansion runs once and later layout passes
                // do not force the sheet open again.
                window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
                    this
                )
                if (dismissAfterLayout) {
                    dismiss()
                }
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }
}
