/*
 * A guide screen shows the import label text with a leading margin and offers two actions. The
 * action label starts AddAccountActivity, and the back icon pops this fragment. The screen keeps
 * no state, and updateBinding and setupContent do nothing.
 */
package com.ui.uid.authenticator.ui.add.importadd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mvrx.base.BaseBindingFragment
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.ui.add.AddAccountActivity
import app.core.UiHelper
import ui.binding.TitleBarLabelsBinding

class ImportGuideFragment : BaseBindingFragment<TitleBarLabelsBinding>() {
    private fun onHelpClick(view: View) {
        // Starts AddAccountActivity from this fragment with the flag true. What that flag selects
        // is handled by the activity.
        AddAccountActivity.start(this, true)
    }

    private fun onBackClick(view: View) {
        popFragment()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): TitleBarLabelsBinding = TitleBarLabelsBinding.inflate(inflater, parent, false)

    override fun updateBinding(binding: TitleBarLabelsBinding) {
    }

    override fun setupContent() = Unit

    override fun bindView(
        binding: TitleBarLabelsBinding,
        savedInstanceState: Bundle?
    ) {
        UiHelper.setTextWithLeadingMargin(binding.label, R.string.import_label)
        binding.actionLabel.setOnClickListener(::onHelpClick)
        // Back only delegates to the base popFragment.
        binding.titleBar.setLeftIconListener(::onBackClick)
    }

}
