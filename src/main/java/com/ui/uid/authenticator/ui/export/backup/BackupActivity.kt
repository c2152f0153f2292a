/*
 * Hosts BackupFragment in the container view and adds FLAG_SECURE to the window when the app
 * reports secure screen enabled. A CloseReceiver is registered for ACTION_CLOSE_SYSTEM_DIALOGS
 * broadcasts, and its onClose callback finishes the activity.
 */
package com.ui.uid.authenticator.ui.export.backup

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager

import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.util.ActivityHelper
import com.ui.uid.authenticator.receiver.CloseReceiver

import framework.base.ui.BaseActivity

class BackupActivity : BaseActivity() {

    private lateinit var closeReceiver: CloseReceiver

    override val layoutResId: Int
        get() = R.layout.actvity_export_account

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHelper.beforeCreate(this)
        super.onCreate(savedInstanceState)
        if (App.get(this).isSecureScreenEnabled()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        addFragment(R.id.container, BackupFragment())
        closeReceiver = CloseReceiver(object : CloseReceiver.OnCloseListener {
            override fun onClose() {
                finish()
            }
        })
        registerReceiver(closeReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    override fun onDestroy() {
        // This matches the registration in onCreate. Skipping it would leave the receiver
        // registered after the activity is gone.
        unregisterReceiver(closeReceiver)
        super.onDestroy()
    }
}
