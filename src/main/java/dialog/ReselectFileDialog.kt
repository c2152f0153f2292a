package dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ui.uid.authenticator.R

/** Tells that the chosen file can't be read as a backup; its button runs [reselect] to pick another one. */
class ReselectFileDialog(private val context: Context, private val reselect: View.OnClickListener?) {
    fun show() {
        val dialog = AlertDialog.Builder(context).setMessage(R.string.reselect_file_tip)
            .setNegativeButton(R.string.common_cancel, null)
            .setPositiveButton(R.string.reselect_file, null).show()
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.setOnClickListener {
            dialog.dismiss()
            reselect?.onClick(button)
        }
    }
}
