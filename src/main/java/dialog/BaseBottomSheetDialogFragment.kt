package dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ui.uid.authenticator.R

/** Bottom sheet fragment whose theme and content layout the subclass gives; configureDialog runs once shown. */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    abstract fun getContentLayoutId(): Int

    open fun getThemeResId(): Int = R.style.Theme_NoWiredStrapInNavigationBar

    override fun getTheme(): Int = getThemeResId()

    protected open fun configureDialog() {}

    override fun onStart() {
        super.onStart()
        configureDialog()
    }
}
