/*
 * Hosts the add-account flow in one container and hands a scanned URI back to whoever started it.
 * In onCreate it turns on edge-to-edge, adds the default AddAccountFragment if none is present,
 * and subscribes to the view model's scan result. A successful scan is returned as the result
 * Intent's data with RESULT_OK, and the activity finishes. bindViewBinding also finishes it once
 * the state's requestFinish flag is set. Companion helpers push either the manual input screen or
 * the scan screen onto a toolbar fragment's stack.
 */
package com.ui.uid.authenticator.ui.add

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import app.base.BaseToolbarFragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.ui.add.restore.AddAccountProvider
import app.ui.binding.ActivityDfContainerBinding
import app.addinput.InputFragment
import logging.LoggerFactory
import app.mvrx.base.getMavericksArg
import app.core.EdgeToEdge
import app.norrebex.AddAccountScanFragment

class AddAccountActivity : AddAccountBaseActivity<ActivityDfContainerBinding>(),
    AddAccountProvider {
    private val logger = LoggerFactory.getInstance().getLogger("VERIFY","AddAccountActivity")
    /**
     * The view model is built on first access and tied to this activity's lifecycle. It is keyed
     * by its class name, so fragments that reach it through addAccountViewModel share this one
     * instance.
     */
    val accountViewModel: AddAccountViewModel by lifecycleAwareLazy(this) {
        val viewModelClass = AddAccountViewModel::class
        MavericksViewModelProvider.get(
            viewModelClass.java,
            AddAccountViewState::class.java,
            ActivityViewModelContext(this, getMavericksArg()),
            viewModelClass.java.name
        ).apply {
            // Redraws the view on every state change.
            onEach { postInvalidate() }
        }
    }

    override fun setupViews() {

    }
    override val addAccountViewModel: AddAccountViewModel get() {
        return accountViewModel
    }
    override fun bindViewBinding(binding: ActivityDfContainerBinding) {
        withState(accountViewModel, ::closeIfFinished)
    }
    /**
     * The isFinishing check stops finish() from being called again when the same state, with
     * requestFinish still true, is delivered again.
     */
    private fun closeIfFinished(st: AddAccountViewState) {
        if (st.requestFinish && !isFinishing) {
            finish()
        }
    }
    override fun createBinding(inflater: LayoutInflater): ActivityDfContainerBinding {
        return ActivityDfContainerBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdge.enable(this)
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the existing AddAccountFragment, so
        // adding it without this check would stack a second copy.
        val hasDefault =
            findFragment(AddAccountFragment::class.java) != null
        if (!hasDefault) {
            addFragment(R.id.container, AddAccountFragment())
        }

        // With uniqueOnly, a result that was already handled is not replayed when the activity is
        // recreated, so the result is set and finish() runs once per scan.
        accountViewModel.asyncSubscribe(
            AddAccountViewState::scanResultTask,
            deliveryMode = uniqueOnly(),
            onFail = {
                ignoreError(it)
            },
            onSuccess = {
                onScanResult(this, it)
            })
    }

    companion object {

        /**
         * Takes the activity as an explicit argument because it lives in the companion object. The
         * scanned URI becomes the Intent data sent back to the caller.
         */
        private fun onScanResult(context: AddAccountActivity, result: Uri) {
            context.logger.i("scanResultTask onSuccess")

            val intent = Intent()
            intent.data = result
            context.setResult(Activity.RESULT_OK, intent)
            context.finish()
        }
        // Scan failures are ignored.
        private fun ignoreError(it: Throwable) {

        }

        /**
         * A null fragment means nothing is pushed. The disableInput flag is passed straight
         * through to the scan screen.
         */
        fun attachImportFragment(f: BaseToolbarFragment?, disableInput: Boolean = false) {
            f?.pushFragment(
                AddAccountScanFragment.newInstance(
                    disableInput
                )
            )
        }

        /** From the scan screen: the manual key input; from the import guide: the scan screen for migration codes. */
        fun start(fragment: BaseToolbarFragment, disableInput: Boolean = false) {
            if (disableInput) attachImportFragment(fragment, true) else attachDefaultFragment(fragment)
        }

        fun attachDefaultFragment(fragment: BaseToolbarFragment) {
            fragment.pushFragment(InputFragment())
        }

    }

}
