/*
 * Posts the user's choice as a fragment result and closes the sheet, so the caller reads whether
 * to delete the accounts under KEY_DELETE.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.setFragmentResult
import app.ui.common.createResultBundle
import app.ui.common.getFragmentKey
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ui.uid.authenticator.R

/** Last step of the QR transfer: confirms it, and asks whether the exported accounts leave this device. */
class ExportConfirmDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * Key of the boolean in the result bundle; true when the deleteAccounts box was ticked.
         */
        const val KEY_DELETE = "KEY_DELETE"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.export_confirm_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val delete = view.findViewById<CheckBox>(R.id.deleteAccounts)
        view.findViewById<View>(R.id.confirmButton).setOnClickListener {
            // The result goes out under this fragment's own key, and only on confirm, so closing
            // the sheet another way posts nothing.
            setFragmentResult(getFragmentKey(), createResultBundle().apply { putBoolean(KEY_DELETE, delete.isChecked) })
            dismiss()
        }
    }
}
