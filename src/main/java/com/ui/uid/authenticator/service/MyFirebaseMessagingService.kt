/*
 * Receives push events and forwards each message's data map to the app's AccountVerifyManager,
 * tagged with this service's name; new tokens are only logged.
 */
package com.ui.uid.authenticator.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ui.uid.authenticator.AccountVerifyManager
import com.ui.uid.authenticator.App
import log.AppLog
import logging.Logger
import logging.LoggerFactory

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val logger: Logger by lazy(::createLogger)
    /**
     * Resolved lazily, so applicationContext is read on first use after the service is attached,
     * not at construction.
     */
    private val accountManager: AccountVerifyManager by lazy { createAccountManager(this) }

    companion object {
        private fun createLogger(): Logger {
            return LoggerFactory.getInstance().getLogger("push", "MyFirebaseMessagingService")
        }

        private fun createAccountManager(service: MyFirebaseMessagingService): AccountVerifyManager {
            return App.getInstance(service.applicationContext).accountManager
        }
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLog.logCat("onNewToken")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        // An empty payload is only logged here and is still forwarded below.
        if (data.isEmpty()) {
            logger.info("empty data")
        }
        accountManager.onMessageReceived(
            applicationContext,
            data,
            "MyFirebaseMessagingService"
        )
    }


}
