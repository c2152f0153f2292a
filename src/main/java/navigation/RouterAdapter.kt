/*
 * Maps each route path the app navigates to onto the fully qualified class name of the activity
 * that serves it. Router copies this table when the adapter is set and resolves paths against the
 * copy. The context serves navigation calls made without one.
 */
package navigation

import android.content.Context

/** The route table: each path the app opens and the class name of the activity that serves it. */
class RouterAdapter(val context: Context) {
    /**
     * Keys must match the paths given to Router exactly, leading slash included; an unknown path
     * makes Router log an error and start nothing.
     */
    val routes = mapOf(
        "/main" to "com.ui.uid.authenticator.ui.main.MainActivity",
        "/guide" to "com.ui.uid.authenticator.ui.guide.GuideActivity",
        "/check/identity" to "com.ui.uid.authenticator.ui.about.privacy.CheckIdentityActivity",
        "/verify" to "com.ui.uid.authenticator.ui.verify.VerifyActivity",
        "/options" to "com.ui.uid.authenticator.ui.options.AppOptionsActivity",
        "/legal" to "com.ui.uid.authenticator.ui.about.LegalActivity",
        "/feedback" to "com.ui.uid.authenticator.ui.about.feedback.FeedbackActivity",
        "/export/account" to "com.ui.uid.authenticator.ui.export.ExportActivity",
        "/manager/account" to "com.ui.uid.authenticator.ui.manager.AccountManagerActivity",
        "/manual/input" to "com.ui.uid.authenticator.ui.input.ManualInputActivity",
    )
}
