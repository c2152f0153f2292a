/*
 * Presents a bottom sheet listing the strings in typeList, reports the one the user taps to
 * callback, then closes. The caller must assign typeList and callback before showing the sheet,
 * because onViewCreated builds an Epoxy controller that reads the list, and each row's click calls
 * the callback. An empty list shows the controller's empty state instead of rows. The dialog's
 * container behind the inflated content is given a transparent background.
 */
package com.ui.uid.authenticator.ui.privacy

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ui.uid.authenticator.R
import com.privovio.library.epoxy.MultiStatusController

class ChooseTypeFragment : BottomSheetDialogFragment() {
    /**
     * Must be set by the caller before the sheet is shown; it is read only when a row is clicked,
     * and an unset value throws there.
     */
    lateinit var callback: IssueTypeCallback
    /**
     * Must be set before the sheet is shown; it is read as soon as onViewCreated asks the
     * controller for content.
     */
    lateinit var typeList: Array<String>
    private lateinit var controller: SelectIssueTypeController
    lateinit var rvList: EpoxyRecyclerView
    lateinit var icClose: ImageView

    override fun f(savedInstanceState: Bundle?) {
        super.f(savedInstanceState)
        setStyle(0, R.style.TransBottomSheetDialogStyle)
        // A sheet the system rebuilds, as on rotation, has neither typeList nor callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(z(), R.layout.fragment_choose_type_layout, null)
        dialog.setContentView(contentView)
        // The parent is the frame the dialog places the content in, so clearing its colour leaves
        // only the layout's own background visible.
        val parent = contentView.parent as View
        parent.setBackgroundColor(S().getColor(android.R.color.transparent))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_choose_type_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvList = view.findViewById(R.id.rvList)
        icClose = view.findViewById(R.id.icClose)
        icClose.setOnClickListener {
            dismiss()
        }
        // Created after rvList is bound, so showIssueContent can fill it straight away.
        controller = SelectIssueTypeController()
        rvList.setController(controller)
        controller.showIssueContent()
    }

    interface IssueTypeCallback {
        fun onIssueTypeSelected(issueType: String)
    }

    /**
     * Inner so its rows can reach the fragment's typeList and callback and dismiss the sheet.
     */
    inner class SelectIssueTypeController : MultiStatusController() {

        override fun buildContentModels() {
            typeList.forEach { typeText ->
                IssueTypeModel().apply {
                    // The row text doubles as the Epoxy model id, so the same list produces the
                    // same ids on every rebuild.
                    id(typeText)
                    name(typeText)
                    callback {
                        // The callback runs before dismiss, so the caller sees the choice while
                        // the sheet is still attached.
                        this@ChooseTypeFragment.callback.onIssueTypeSelected(typeText)
                        this@ChooseTypeFragment.dismiss()
                    }
                }.also {
                    it.addTo(this)
                }
            }
        }

        /**
         * With the four-entry mechanism list passed by PrivacyScreenActivity, the showContent
         * branch is taken and buildContentModels adds four rows.
         */
        fun showIssueContent() {
            if (typeList.isEmpty()) {
                showEmpty()
            } else {
                showContent(false)
            }
        }
    }
}
