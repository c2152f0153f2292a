package app.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

/** Results that the fragments a fragment opens send back through their shared fragment manager. */
object FragmentResults {
    fun setResultListener(fragment: Fragment, key: String, listener: FragmentResultListener) =
        fragment.parentFragmentManager.setFragmentResultListener(key, fragment, listener)

    fun setResult(fragment: Fragment, key: String, result: Bundle) =
        fragment.parentFragmentManager.setFragmentResult(key, result)
}
