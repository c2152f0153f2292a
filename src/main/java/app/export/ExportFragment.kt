/*
 * Shows an export confirmation screen with three clickable views and hands the selected accounts
 * from the activity-scoped export view model to the account manager. Confirm reads the current
 * state, passes its export list to deleteAccounts with isExport set, posts an OK fragment result
 * and closes the screen. Share posts the same result but leaves the screen open. Cancel only
 * closes.
 */
package app.export

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.common.FragmentResultUtils
import app.ui.result.setFragmentResult
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.ui.uid.authenticator.AccountVerifyManager
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.ui.export.ExportViewModel
import com.ui.uid.authenticator.ui.export.ExportViewState
import javax.inject.Inject
import ui.binding.ProfileBinding

class ExportFragment : BaseViewBindingFragment<ProfileBinding>() {

    @Inject
    lateinit var accountManager: AccountVerifyManager

    /**
     * Scoped to the activity, so this fragment reads the same export state as other fragments of
     * that activity.
     */
    private val viewModel: ExportViewModel by activityViewModel()

    private fun showExportResult(state: ExportViewState) {
        val selected = state.exportList
        accountManager.deleteAccounts(
            selected,
            isExport = true,
            titleRes = R.string.profile_export_title_success
        )
    }

    private fun onCancelClick(view: View) {
        closeScreen()
    }

    private fun onConfirmClick(view: View) {
        // Runs first, so the account manager gets the export list before the result is posted and
        // the screen is closed.
        withState(viewModel, ::showExportResult)

        val resultKey = FragmentResultUtils.getResultKey(this)
        setFragmentResult(resultKey, FragmentResultUtils.createOkResultBundle(this))

        closeScreen()
    }

    private fun onShareResultClick(view: View) {
        val resultKey = FragmentResultUtils.getResultKey(this)
        // Unlike confirm, this skips the account manager and keeps the screen open.
        setFragmentResult(resultKey, FragmentResultUtils.createOkResultBundle(this))
    }

    /**
     * Left empty, so state changes do not redraw this screen.
     */
    override fun invalidate() {}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ProfileBinding {
        // Not attached here because the fragment attaches the returned view itself.
        return ProfileBinding.inflate(inflater, container, false)
    }

    override fun initObservers(binding: ProfileBinding) {}

    override fun initViews(binding: ProfileBinding, savedInstanceState: Bundle?) {

        isProgressVisible = false
        isFooterVisible = false

        binding.iconFirst.setOnClickListener(::onCancelClick)
        binding.textSecond.setOnClickListener(::onConfirmClick)
        binding.textThird.setOnClickListener(::onShareResultClick)
    }
}
