/*
 * Marks a result Bundle as successful with a fixed marker under a fixed key, optionally with one
 * Parcelable payload, and reads the payload only when that marker is present. A host registers a
 * FragmentResults listener under the child's class name before showing or pushing the child; that
 * name is the same key getFragmentKey returns.
 */
package app.ui.common

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.base.BaseToolbarFragment
import app.fragment.FragmentResults
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val RESULT_KEY = "RESULT_KEY"
private const val RESULT_OK_DATA = "FRAGMENT_RESULT_OK"
private const val RESULT_KEY_DATA = "DEF_RESULT_DATA_KEY"

fun Fragment.createResultBundle(): Bundle {
    return bundleOf(RESULT_KEY to RESULT_OK_DATA)
}

fun Fragment.createResultBundle(data: Parcelable): Bundle {
    return createResultBundle().apply {
        putParcelable(RESULT_KEY_DATA, data)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Fragment.getResultData(bundle: Bundle): T? {
    // Null when the marker is absent or no payload was stored.
    return bundle.filterOkResult()?.getParcelable(RESULT_KEY_DATA)
}

fun Fragment.getFragmentKey(): String {
    return this::class.java.name
}

fun Fragment.hasOkResult(bundle: Bundle): Boolean {
    return bundle.filterOkResult() != null
}

private fun Bundle.filterOkResult(): Bundle? {
    // A missing key reads as null, so unmarked bundles give null.
    return if (getString(RESULT_KEY) != RESULT_OK_DATA) {
        null
    } else {
        this
    }
}

/**
 * 结果监听，统一结构直接使用
 */
fun BaseToolbarFragment.setFragmentResultListener(
    fragment: Fragment, callback: (resultOk: Boolean, bundle: Bundle) -> Unit
) {
    val key = fragment::class.java.name
    FragmentResults.setResultListener(this, key) { requestKey, result ->
        if (requestKey == key) {
            callback(hasOkResult(result), result)
        }
    }
    // Other fragment types get the listener but are not displayed here.
    if (fragment is BottomSheetDialogFragment) {
        fragment.show(parentFragmentManager, key)
    } else if (fragment is BaseToolbarFragment) {
        pushFragment(fragment)
    }
}
