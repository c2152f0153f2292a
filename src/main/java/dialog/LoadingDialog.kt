package dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A modal spinner shown while work runs. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
