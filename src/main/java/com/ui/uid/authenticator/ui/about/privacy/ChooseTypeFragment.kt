/*
 * Shows a bottom sheet that lists the strings in typeList and reports the tapped one to callback.
 * The caller must assign typeList and callback before show, because both are lateinit and are read
 * when the view is built and when a row is tapped. onViewCreated finds the list and close icon and
 * attaches a SelectIssueTypeController. That controller shows the empty state when typeList has no
 * entries, otherwise one row per string. Tapping a row passes its string to callback and dismisses
 * the sheet.
 */
package com.ui.uid.authenticator.ui.about.privacy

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
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
        // A sheet the system rebuilds, as on rotation, has neither typeList nor callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Must be set by the caller before show; it is read in showIssueContent and
     * buildContentModels.
     */
    lateinit var typeList: Array<String>
    private lateinit var controller: SelectIssueTypeController
    /**
     * Must be set before show; it is invoked once for each row tap, just before the sheet
     * dismisses.
     */
    lateinit var callback: IssueTypeCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_select_issue_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvList = view.findViewById(R.id.epoxy_recycler_view)
        icClose = view.findViewById(R.id.iv_close_icon)
        icClose.setOnClickListener {
            dismiss()
        }
        // Built after the view exists, because buildContentModels reads typeList and the row
        // clicks use callback.
        controller = SelectIssueTypeController()
        rvList.setController(controller)
        controller.showIssueContent()
    }

    interface IssueTypeCallback {
        fun onIssueTypeSelected(issueType: String)
    }

    private inner class SelectIssueTypeController : MultiStatusController() {
        override fun buildContentModels() {
            // Each string is also the model key, so typeList entries need to be distinct strings.
            for (name in typeList) {
                add(
                    SimpleTextModelImpl()
                        .setKey(name)
                        .setIssue(name)
                        .setClickListener {
                            callback.onIssueTypeSelected(name)
                            dismiss()
                        }
                )
            }
        }

        /**
         * An empty array shows the controller's empty state instead of rows.
         */
        fun showIssueContent() {
            if (typeList.isNotEmpty()) {
                showContent(false)
            } else {
                showEmpty()
            }
        }
    }

    /**
     * The parent of the inflated layout is the sheet container; clearing it to transparent leaves
     * only the layout's own background drawn.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val createdView = View.inflate(requireContext(), R.layout.layout_select_issue_type, null)
        dialog.setContentView(createdView)
        val parent = createdView.parent as View
        parent.setBackgroundColor(resources.getColor(android.R.color.transparent))
        return dialog
    }

    /**
     * Assigned in onViewCreated; touching them earlier throws because they are lateinit.
     */
    lateinit var rvList: EpoxyRecyclerView
    lateinit var icClose: ImageView
}
