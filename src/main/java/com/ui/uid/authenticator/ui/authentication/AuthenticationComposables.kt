/*
 * Holds composable previews: the account screen alone, and the same screen wrapped in the app
 * theme.
 */
package com.ui.uid.authenticator.ui.authentication

import androidx.compose.runtime.Composable
import app.di.VerifyTheme

object AuthenticationComposables {

    val previewContent: @Composable () -> Unit = {
        AccountScreen()
    }

    val previewWithDialog: @Composable () -> Unit = {
        VerifyTheme(content = previewContent)
    }
}
