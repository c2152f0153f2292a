/*
 * Hosts the main screen. On first creation it adds MainFragment to the frame, then subscribes to
 * MainViewModel's async requests for snackbars, opened links, the rating timer and navigation
 * effects. Every incoming intent, at creation and through onNewIntent, goes to handleIntent, and
 * the countdown runs only while the activity is resumed. Other screens are started by class-name
 * string. The add-account screen returns its result through onActivityResult, which passes the
 * data Uri to openUriConfirm.
 */
package com.ui.uid.authenticator.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.core.ToastHelper
import app.rating.AppRateManager
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.viewModel
import com.google.android.material.snackbar.Snackbar
import com.ui.uid.authenticator.AccountVerifyManager
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.ui.authentication.AuthenticationArgument
import events.FeedbackEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import routing.Router
import ui.binding.FrameBinding
import update.UpdateManager

/** Hosts MainFragment; hands the intent's links, files and pushes to MainViewModel and acts on its effects. */
class MainActivity : MainActivityBase<FrameBinding>() {
    /**
     * These must be assigned before the observers set up in onCreate fire; reading an unset one
     * throws UninitializedPropertyAccessException.
     */
    lateinit var accountManager: AccountVerifyManager
    lateinit var appRateManager: AppRateManager
    lateinit var appToast: ToastHelper
    lateinit var checkUpdateManager: UpdateManager
    @JvmField var llContent: LinearLayout? = null

    private val viewModel: MainViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater) = FrameBinding.inflate(inflater)

    override fun setupViews() {}

    override fun bindViewBinding(binding: FrameBinding) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start: after recreation the fragment manager restores
        // MainFragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) addFragment(R.id.frame, MainFragment())
        // uniqueOnly delivers each request value once, so recreation does not replay an old
        // snackbar; a null str shows an empty message.
        viewModel.onAsync(MainViewState::snackRequest, uniqueOnly()) { event ->
            Snackbar.make(binding.root, event.str ?: "", Snackbar.LENGTH_SHORT).show()
            if (event.requestExitMain) finish()
        }
        // On failure the toast helper gets the error and the invalid-code text; on success, true
        // finishes the activity.
        viewModel.onAsync(MainViewState::openUriRequest, uniqueOnly(),
            onFail = { appToast.showVerifyError(it, R.string.scan_invalid_code) }) { if (it) finish() }
        viewModel.onAsync(MainViewState::timerRequest, uniqueOnly()) { appRateManager.checkAndShow(this) }
        // Only these two effects act; any other is ignored. The account settings screen reads its
        // argument under the Mavericks key mavericks:arg.
        viewModel.onAsync(MainViewState::uiEffectRequest, uniqueOnly()) { effect ->
            when (effect) {
                is MainViewState.UiEffect.GoToCloudSyncEffect -> open(this, CLOUD)
                is MainViewState.UiEffect.GoToAccountSettingEffect -> startActivity(intentOf(this, AUTHENTICATION)
                    .putExtra("mavericks:arg", AuthenticationArgument(effect.skipSetting)))
                else -> {}
            }
        }
        viewModel.handleIntent(this, intent)
        // Paired with unregister in onDestroy; without it EventBus would keep delivering
        // onFeedbackEvent to the destroyed activity and hold it in memory.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** The rating prompt's "Send feedback" (App.initAppRateConfig). */
    @Subscribe
    fun onFeedbackEvent(event: FeedbackEvent) = Router.build("/feedback").navigate(this)

    /**
     * A new intent for the running activity takes the same handleIntent path as the launching one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleIntent(this, intent)
    }

    override fun onResume() {
        super.onResume()
        // The timer restarts on every resume; onPause disables the countdown again.
        viewModel.setCountdownEnabled(true)
        viewModel.startTimer()
    }

    override fun onPause() {
        viewModel.setCountdownEnabled(false)
        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The add-account screen hands back what it scanned.
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) viewModel.openUriConfirm(this, data?.data, false)
    }

    /**
     * OK passes the Uri and requestExit to openUriConfirm through this activity's view model;
     * Cancel finishes only when requestExit is true.
     */
    fun showAddAccountDialog(activity: Activity, name: String, uri: Uri, requestExit: Boolean) {
        AlertDialog.Builder(activity).setTitle(R.string.cm_add_account).setMessage(name)
            .setPositiveButton(R.string.uum_ok) { _, _ -> viewModel.openUriConfirm(this, uri, false, requestExit) }
            .setNegativeButton(R.string.cancel) { _, _ -> if (requestExit) finish() }.show()
    }

    fun showLoginConfirm(activity: Activity, uri: Uri, name: String, requestExit: Boolean) =
        showAddAccountDialog(activity, name, uri, requestExit)

    companion object {
        private const val REQUEST_ADD = 1
        // Targets are named by class string, so renaming or moving one of those activities fails
        // only at run time, when the start cannot resolve.
        private const val ADD = "com.ui.uid.authenticator.ui.add.AddAccountActivity"
        private const val SETTINGS = "com.ui.uid.authenticator.ui.about.AboutActivity"
        private const val CLOUD = "com.ui.uid.authenticator.ui.cloud.CloudActivity"
        private const val AUTHENTICATION = "com.ui.uid.authenticator.ui.authentication.AuthenticationActivity"

        private fun intentOf(context: Context, name: String) = Intent().setClassName(context, name)

        private fun open(context: Context, name: String) = context.startActivity(intentOf(context, name))

        @JvmStatic fun start(context: Context) = open(context, MainActivity::class.java.name)

        /** A file the app was opened with goes to the add-account screen, which reads it from the extra. */
        @JvmStatic fun startImport(context: Context, uri: Uri) = context.startActivity(intentOf(context, ADD)
            .putExtra("KEY_FROM_OPEN_OR_SHARE", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

        // REQUEST_ADD routes the add screen's result back to onActivityResult; a null activity
        // starts nothing.
        @JvmStatic fun openAddAccount(activity: Activity?) {
            activity?.startActivityForResult(intentOf(activity, ADD), REQUEST_ADD)
        }

        @JvmStatic fun openSettings(activity: Activity?) {
            activity?.let { open(it, SETTINGS) }
        }
    }
}
