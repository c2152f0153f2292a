package app.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Fragment results through the fragment's parent manager, the one its dialogs and pushed screens share. */
object FragmentResults {
    fun setResultListener(fragment: Fragment, key: String, listener: (String, Bundle) -> Unit) =
        fragment.parentFragmentManager.setFragmentResultListener(key, fragment, listener)

    fun setResult(fragment: Fragment, key: String, result: Bundle) =
        fragment.parentFragmentManager.setFragmentResult(key, result)
}
