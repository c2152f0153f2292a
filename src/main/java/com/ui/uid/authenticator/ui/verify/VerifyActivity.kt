/*
 * Hosts VerifyFragment2, which receives the launching intent's extras as its arguments on first
 * creation. When the activity is finishing, it asks the account manager to handle the next
 * transaction.
 */
package com.ui.uid.authenticator.ui.verify

import android.os.Bundle
import android.view.LayoutInflater
import app.ui.binding.ActivityDfContainerBinding
import com.ui.uid.authenticator.App

/**
 * Route "/verify": shows the request given as "mavericks:arg"; once it closes, the next queued
 * request opens.
 */
class VerifyActivity : VerifyActivityBase<ActivityDfContainerBinding>() {
    override fun createBinding(inflater: LayoutInflater) = ActivityDfContainerBinding.inflate(inflater)
    override fun setupViews() {}
    override fun bindViewBinding(binding: ActivityDfContainerBinding) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            addFragment(binding.container.id, VerifyFragment2().apply { arguments = intent.extras })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed for a configuration change, so
        // recreation does not start the next transaction.
        if (isFinishing) {
            App.getInstance(this).accountManager.handleNextTransaction(applicationContext, "verify closed")
        }
    }
}
