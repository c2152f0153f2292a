/*
 * A base fragment that shows its binding-based content in a bottom sheet dialog and controls
 * whether the sheet skips its collapsed state and can be hidden by dragging. Each onStart
 * registers a one-time global layout listener on the fragment's view. On the first layout the
 * listener finds the sheet container, stores its behavior, expands it, applies the saved
 * skipCollapsed and hideable flags, and passes the behavior to onBehaviorReady. Each setter
 * records its flag and also applies it to the behavior if one exists, so values set before or
 * after layout both take effect.
 */
package app.resources2

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.mvrx.base.BaseBindingBottomSheetFragment
import androidx.viewbinding.ViewBinding
import com.ui.uid.authenticator.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 底弹页面的基类Fragment，负责控制底弹窗的展开状态以及手势行为等。
 *
 * @param VB Fragment的布局
 */
abstract class BottomSheetDialogFragment<VB : ViewBinding> : BaseBindingBottomSheetFragment<VB>() {

    // 请求关闭弹窗
    var dismissRequested = false
        private set

    /**
     * Null until a layout callback finds the sheet container; setters before then only update the
     * fields.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    // 是否跳过折叠状态
    private var skipCollapsed = false

    // 是否容许滑动关闭页面
    private var hideable = true

    override fun isCancelable(): Boolean = false

    override fun onStart() {
        super.onStart()
        setupBottomSheet()
    }

    /**
     * 初始化展开折叠行为，等布局显示后，默认显示为展开
     */
    protected fun setupBottomSheet() {
        // If view is null here, no listener is registered and the behavior stays null.
        view?.let {
            val globalLayoutListener =
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        (dialog as? BottomSheetDialog)?.let {
                            // 找到view
                            val bottomSheet =
                                it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                            bottomSheet?.let { bottomSheet ->
                                // 初始化behavior状态
                                behavior = BottomSheetBehavior.from(bottomSheet)
                                // The flags are applied from the fields here because the setters
                                // may have run before this behavior existed.
                                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                                behavior?.setSkipCollapsed(skipCollapsed)
                                behavior?.setHideable(hideable)

                                // Reached only when the container was found, so subclasses receive
                                // the behavior assigned just above.
                                onBehaviorReady(behavior)
                            }
                        }

                        // Removed so that each onStart registration runs this block once.
                        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                        // 布局完成后处理待执行的关闭
                        if (dismissRequested) {
                            dismiss()
                        }
                    }
                }
            it.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    // 子类可以重写这个方法，以便在behavior状态初始化完成后对behavior进行其他操作
    open fun onBehaviorReady(behavior: BottomSheetBehavior<FrameLayout>?) {
        // 子类重写这个方法以便在behavior状态初始化完成后对behavior进行其他操作
    }

    // 提供设置折叠状态跳过的方法
    override fun setSkipCollapsed(easy: Boolean) {
        this.skipCollapsed = easy

        behavior?.setSkipCollapsed(easy)
        isCancelable = easy
    }

    // 提供设置是否可滑动关闭的方法
    protected fun setHideable(enable: Boolean) {
        behavior?.setHideable(enable)
        // Stored even when behavior is still null, so the next layout callback can apply it.
        this.hideable = enable
    }

    override fun getThemeResId(): Int = R.style.Theme_NoWiredStrapInNavigationBar

    override fun isFullScreen(): Boolean = false
}
