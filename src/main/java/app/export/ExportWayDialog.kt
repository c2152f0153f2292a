/*
 * Shows a bottom sheet that offers a choice between transfer and backup, with a title and two text
 * lines supplied by a parcelable parameter. The show method builds the dialog, puts the parameter
 * into its arguments, stores the two callbacks in fields and displays it. On view creation the
 * parameter is read lazily from the arguments, the texts are filled in, the sheet is forced into
 * the expanded state once and click listeners are attached. Each choice runs its callback, if one
 * is set, and then dismisses. Because the callbacks are kept only in fields and not in the
 * arguments, a recreated instance has them null, and its choices then only dismiss.
 */
package app.export

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ui.uid.authenticator.R

class ExportWayDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Arguments key under which the parameter is stored and later read back by
         * readParamFromArgs.
         */
        private const val PARAM_KEY = "EXTRA_PARAMETER"
        fun show(
            supportFragmentManager: FragmentManager,
            param: DialogParameter,
            transferClickCallback: (() -> Unit)?,
            backupClickCallback: (() -> Unit)?
        ): Boolean {
            val dialog = ExportWayDialog()
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ImportExportResultDialog)
            dialog.arguments = bundleOf(PARAM_KEY to param)
            dialog.transferClickCallback = transferClickCallback
            dialog.backupClickCallback = backupClickCallback
            dialog.isCancelable = true
            dialog.show(supportFragmentManager, "ChooseExportWayDialog")
            // Returns true on every call once show has been requested.
            return true
        }
    }

    private var transferClickCallback: (() -> Unit)? = null
    private var backupClickCallback: (() -> Unit)? = null

    /**
     * Read once on first access, which happens in onViewCreated. It is null when there are no
     * arguments or the key is missing.
     */
    private val param: DialogParameter? by lazy { readParamFromArgs() }

    private fun readParamFromArgs(): DialogParameter? {
        return arguments?.getParcelable(PARAM_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_import_export_result, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null parameter, all three text views are set to empty strings.
        view.findViewById<TextView>(R.id.titleView).text =
            param?.title.orEmpty()
        view.findViewById<TextView>(R.id.successCount).text =
            param?.chooseArgs1.orEmpty()
        view.findViewById<TextView>(R.id.failCount).text =
            param?.chooseArgs2.orEmpty()
        icClose = view.findViewById(R.id.closeIcon)
        clTransfer = view.findViewById(R.id.transferLayout)
        clBackup = view.findViewById(R.id.backupLayout)

        // Expand the sheet once it has been laid out and keep it from being hidden
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Needs the dialog to be a BottomSheetDialog that contains this view, because the
                // not-null assertion below throws otherwise.
                val bottomSheet =
                    (dialog as BottomSheetDialog?)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val bottomSheetBehavior =
                    BottomSheetBehavior.from(bottomSheet!!)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Stops the user from dragging the sheet down far enough to hide it.
                bottomSheetBehavior.isHideable = false
                // Removing the listener here means the expansion is forced only after the first
                // layout pass and not after every relayout.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        icClose.setOnClickListener {
            onCloseClick(it)
        }

        clTransfer.setOnClickListener {
            onTransferClick(it)
        }
        clBackup.setOnClickListener {
            onBackupClick(it)
        }
    }

    /**
     * Assigned in onViewCreated. Reading them before that throws.
     */
    lateinit var icClose: ImageView
    lateinit var clTransfer: ConstraintLayout
    lateinit var clBackup: ConstraintLayout

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onTransferClick(view: View) {
        // Runs before dismiss. When no callback was given, the click just closes the sheet.
        transferClickCallback?.invoke()
        dismiss()
    }

    private fun onBackupClick(view: View) {
        backupClickCallback?.invoke()
        dismiss()
    }

    /**
     * Texts shown by the dialog. Each defaults to an empty string.
     */
    data class DialogParameter(
        val title: String = "",
        val chooseArgs1: String = "",
        val chooseArgs2: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written in the order title, chooseArgs1, chooseArgs2. createFromParcel reads them
            // positionally in the same order.
            dest.writeString(title)
            dest.writeString(chooseArgs1)
            dest.writeString(chooseArgs2)
        }

        companion object CREATOR : Parcelable.Creator<DialogParameter> {
            override fun createFromParcel(parcel: Parcel): DialogParameter {
                // The not-null assertions hold for parcels written by writeToParcel, which always
                // writes non-null strings.
                return DialogParameter(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DialogParameter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
