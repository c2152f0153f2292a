/*
 * Base for bottom sheet dialog fragments that are also MvRx views and that publish fragment events
 * through a BehaviorSubject. Subclasses supply initDialog, which runs before attach, and a layout
 * id that onCreateView inflates. While isFullScreen is true, which is the default, the theme
 * changes, the status bar gets light styling and configureDialog makes a white sheet that opens at
 * full screen height.
 */
package app.mvrx.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.base.FragmentEventProvider
import app.base.StringResources
import com.airbnb.mvrx.MvRxView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dialog.BaseBottomSheetDialogFragment
import device.id.DeviceInfo
import app.ui.common.ViewUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

@Suppress("unused")
public abstract class BaseBottomSheetFragment : BaseBottomSheetDialogFragment(), MvRxView, FragmentEventProvider {

    /**
     * A BehaviorSubject hands each new subscriber the most recent event first.
     */
    private val lifecycleSubject = BehaviorSubject.create<FragmentEvent>()

    override fun lifecycle(): Subject<FragmentEvent> = lifecycleSubject

    /** Shows or hides the host activity's progress indicator. */
    fun setLoading(loading: Boolean) = ViewUtils.setActivityLoading(activity, loading)

    abstract fun initDialog()

    /** Whether a swipe down closes the sheet at once instead of stopping at its collapsed height. */
    open fun setSkipCollapsed(skip: Boolean) {
        (dialog as? BottomSheetDialog)?.behavior?.skipCollapsed = skip
    }

    open fun isFullScreen(): Boolean = true

    /**
     * A subclass returning false from isFullScreen keeps the default theme and skips the
     * full-screen steps in onViewCreated and configureDialog.
     */
    override fun getTheme(): Int = if (isFullScreen()) StringResources.BottomSheetDialogFullScreenWhiteTheme else super.getTheme()


    override fun onAttach(context: Context) {
        // initDialog runs before super.onAttach, so it cannot depend on anything the base class
        // sets up during attach.
        initDialog()
        super.onAttach(context)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The super result is discarded; the returned view is always the inflated content layout.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the dialog adds the returned view to the container itself.
        return inflater.inflate(getContentLayoutId(), container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFullScreen()) {
            val dialog = getDialog();
            dialog?.apply {
                // This assignment replaces all other systemUiVisibility flags with the light
                // status bar flag alone, so the status bar icons draw dark.
                window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    protected override fun configureDialog() {
        super.configureDialog()
        if (isFullScreen()) {
            // The cast and the !! throw if the dialog is not a BottomSheetDialog or lacks the
            // design_bottom_sheet view.
            val mDialog = getDialog() as BottomSheetDialog
            val bottomSheet = mDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheet.setBackgroundColor(Color.parseColor("#ffffff"))
            behavior.skipCollapsed = false
            // With skipCollapsed false, a peek height equal to the screen height opens the sheet
            // at full height; for example, a screen height of 2340 gives a peekHeight of 2340.
            behavior.peekHeight = DeviceInfo.getScreenHeight(requireContext())
        }
    }
}
