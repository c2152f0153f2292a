/*
 * Shows the About screen: a title bar, the current account count, and rows that lead to account
 * management, export, preferences, feedback, a zip share, the store listing and the legal pages.
 * It also shows a cloud-sync indicator and a Compose theme switcher. Listeners and the cloud-sync
 * subscription are set up once in onCreate, while the account count is refreshed on every
 * onResume. The activity registers with EventBus in onCreate and unregisters in onDestroy, and
 * theme-toggle events re-apply the theme. QR-code export goes through a biometric check first when
 * the device supports one.
 */
package com.ui.uid.authenticator.ui.about

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.core.ActivityDialogs
import app.core.AuthenticationManager
import app.core.EdgeToEdge
import app.core.UiHelper
import app.core.ZipExporter
import app.di.VerifyTheme
import app.export.ExportWayDialog
import app.prefs.AppPreferences
import app.prefs.UserSessionStore
import com.ui.uid.authenticator.AccountVerifyManager
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.cmpts.CloudSyncHelper
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.ui.about.preference.AppPreferencesActivity
import com.ui.uid.authenticator.ui.authentication.AuthenticationActivity
import com.ui.uid.authenticator.ui.authentication.AuthenticationArgument
import com.ui.uid.authenticator.ui.cloud.CloudActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import events.ThemeToggleEvent
import files.FileResult
import dagger.Lazy as LazyProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import keystore.KeyStore
import com.trello.rxlifecycle2.android.ActivityEvent as LifecycleEvent
import logging.Logger
import logging.LoggerFactory
import routing.Router
import app.ui.common.RxHelper
import ui.binding.TitledListBinding
import update.UpdateManager
import java.io.File
import javax.inject.Inject

class AboutActivity : AboutBaseActivity<TitledListBinding>() {

    @Inject
    lateinit var ioProvider: LazyProvider<KeyStore>

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var backupProvider: LazyProvider<UpdateManager>

    @Inject
    lateinit var accountManager: AccountVerifyManager

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var themeManager: UserSessionStore

    @Inject
    lateinit var cloudSyncHelper: CloudSyncHelper

    /**
     * Time of the previous tap on the version label, used by the hidden-options tap counter; 0
     * means there has been no tap yet.
     */
    private var lastBackClickTime: Long = 0
    private val logger2: Logger = LoggerFactory.getInstance().getLogger("ui", "AboutActivity")
    private val playStorePackage = "com.android.vending"
    private val appPackage = "com.ui.uid.authenticator"
    /**
     * Taps still needed to open the hidden options screen; it is reset to 5 after a slow tap and
     * after navigating.
     */
    private var devClickCount = 5
    override fun createBinding(inflater: LayoutInflater): TitledListBinding {
        return TitledListBinding.inflate(inflater)
    }

    override fun shouldFitSystemWindows(): Boolean = false

    override fun setupViews() {

    }

    override fun bindViewBinding(binding: TitledListBinding) {

    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdge.enable(this, true)
        super.onCreate(savedInstanceState)
        val ss = binding.titleBar

        ss.setTitle(R.string.about)
        ss.setLeftIconListener { _ ->
            onBackPressed()
        }
        ss.setShowLeftIcon(true)

        binding.label11.text = "0.85.1 (787)"
        bindListeners()
        // This registration must be undone in onDestroy, or the bus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The subject may hold no value yet, and in that case the count shows 0.
        val listValue: List<Account>? = accountManager.accountsSubject.value
        val sizeList: Int = listValue?.size ?: 0
        val valueStr: String = sizeList.toString()
        binding.label1.setText(valueStr)
    }

    private fun bindListeners() {
        binding.row2.setOnClickListener { View ->
            gotoAccountManagerList()
        }
        binding.row3.setOnClickListener { View ->
            showExportDialog()
        }
        binding.topPanel.setOnClickListener { View ->
            startActivity(Intent(this, AppPreferencesActivity::class.java))
        }
        binding.row4.setOnClickListener { View ->
            getFeedback()
        }
        binding.row7.setOnClickListener { View ->
            onCheckFoUpdates()
        }
        binding.row6.setOnClickListener { View ->
            openPlayStore()
        }
        binding.row5.setOnClickListener { View ->
            gotoLegal()
        }
        // Tapping the version repeatedly within 2 seconds opens the hidden options screen
        binding.label11.setOnClickListener { View ->
            if (System.currentTimeMillis() - lastBackClickTime < 2000) {
                // Counting from a fresh 5, the first tap resets the counter because the gap from 0
                // is large, and the next five quick taps bring it to 0. So six taps, each within 2
                // s of the one before, open the screen.
                devClickCount--
            } else {
                devClickCount = 5
            }

            lastBackClickTime = System.currentTimeMillis()

            if (devClickCount <= 0) {
                devClickCount = 5
                Router.build("/options").navigate(this)
            }
        }
        val flowable: Flowable<Boolean> = cloudSyncHelper.observeCloudSyncEnabled()
        val compositeValue: Flowable<Boolean> =
                RxHelper.applySchedulers(flowable)
        // The subscription ends when the activity emits DESTROY, so the binding is not touched
        // after the views are gone.
        val bindValue: Flowable<Boolean> =
                compositeValue.takeUntil(
                        lifecycle().toFlowable(io.reactivex.BackpressureStrategy.LATEST)
                                .filter { it == LifecycleEvent.DESTROY }
                )
        // Exactly one of the two labels is visible: the enable prompt when sync is off, and the
        // status when it is on.
        bindValue.subscribe(
                Consumer { value: Boolean ->
                    binding.tvCloudEnable.visibility =
                            if (!value) View.VISIBLE else View.GONE

                    binding.tvCloudStatus.visibility =
                            if (value) View.VISIBLE else View.GONE
                },
                Consumer { value: Throwable ->
                }
        )
        binding.tvCloudEnable.setOnClickListener { View ->
            openAuthentication()
        }
        // Tapping this row does nothing unless cloud sync is currently enabled.
        binding.row1.setOnClickListener { View ->
            if (cloudSyncHelper.isCloudSyncEnabled()) {
                startActivity(Intent(this, CloudActivity::class.java))
            }
        }

        binding.composeView.setContent {
            VerifyTheme(false) {
                // The section is given this activity so it can read and save the stored theme.
                AboutActivityThemeSection(this).renderThemeSection()
            }
        }
    }

    @Subscribe
    fun onToggleThemeEvent(event: ThemeToggleEvent) {
        // Re-applies the theme through ActivityDialogs whenever a ThemeToggleEvent is posted while
        // this activity is registered.
        ActivityDialogs.refreshTheme(this)
    }

    /**
     * Builds a zip with ZipExporter on the io scheduler and shares the file on the main thread;
     * errors are only printed. Progress is shown on subscribe and dismissed in doFinally, which
     * runs after success, error or disposal.
     */
    private fun onCheckFoUpdates() {
        val b: Single<FileResult<File>> = ZipExporter.createZip(this)
        val bg = b.subscribeOn(Schedulers.io())
        val disposable = bg.observeOn(AndroidSchedulers.mainThread())
        disposable.doOnSubscribe {
                    showProgress()
                }
                .doFinally {
                    dismissProgressDialog()
                }
                .subscribe(Consumer { value: FileResult<File> ->
                    shareExportedFile(this, value)
                }, Consumer { obj: Throwable ->
                    printError(obj)
                })
    }

    private fun gotoLegal() {
        val legal = Router.build("/legal")
        legal.navigate(this)
    }


    private fun showExportDialog(): Unit {
        val fm = supportFragmentManager
        val strValue: String = getString(R.string.export_accounts)
        val strValue2: String = getString(R.string.export_accounts_summary)
        val strValue3: String = getString(R.string.backup_summary)
        val param = ExportWayDialog.DialogParameter(strValue, strValue2, strValue3)

        // The first action, QR-code export, runs only after authentication, while the second,
        // backup export, navigates directly. Both pass the export mode as the mavericks:arg
        // string.
        ExportWayDialog.show(
                fm,
                param,
                {
                    runAfterAuthentication(Runnable {
                                Router
                                        .build("/export/account")
                                        .withString("mavericks:arg", "QR_CODE")
                                        .navigate(this)
                            })
                },
                {
                    Router
                            .build("/export/account")
                            .withString("mavericks:arg", "BACKUP")
                            .navigate(this)
                }
        )
    }

    private fun shareExportedFile(activity: AboutActivity, result: FileResult<File>) {
        val file = result.data
        // The exported file is shared with the MIME type application/zip.
        UiHelper.shareFile(activity, file, "application/zip")
    }

    /**
     * If the device cannot authenticate, the action runs at once; otherwise it runs only from the
     * callback's onSuccess after the biometric prompt.
     */
    private fun runAfterAuthentication(runnable: Runnable) {
        if (!authenticationManager.canAuthenticate()) {
            runnable.run()
            return
        }
        // The listener is attached through startPrompt first, and only then is the prompt shown.
        authenticationManager.startPrompt(this, AboutActivityAuthCallback(runnable))
        authenticationManager.showBiometricPrompt()
    }

    private fun getFeedback() {
        val a2 = Router.build("/feedback")
        a2.navigate(this)
    }

    private fun gotoAccountManagerList() {
        val a2 = Router.build("/manager/account")
        a2.navigate(this)
    }

    private fun printError(th: Throwable?) {
        th?.printStackTrace()
    }

    private fun openAuthentication() {
        val intent = Intent(this, AuthenticationActivity::class.java)
        val argument = AuthenticationArgument()
        // A default AuthenticationArgument is passed under the mavericks:arg key.
        intent.putExtra("mavericks:arg", argument)
        this.startActivity(intent)
    }

    private fun openPlayStore() {
        // The web listing is the fallback target both when the market link is unresolved and when
        // starting the market link throws.
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackage"))
        try {
            val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=$appPackage")
            }
            // If nothing resolves the market link, the web page is opened instead.
            if (marketIntent.resolveActivity(packageManager) != null) {
                // The market intent is pinned to the Play Store package only after resolution
                // succeeds, so the check itself considers every handler of market links.
                marketIntent.setPackage(playStorePackage)
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(marketIntent)
            } else {
                startActivity(webIntent)
            }
        } catch (e: Exception) {
            // This also covers the Play Store package being absent after setPackage, because
            // startActivity then throws.
            startActivity(webIntent)
        }
    }
}
