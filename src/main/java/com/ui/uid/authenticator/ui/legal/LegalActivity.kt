/*
 * Shows a screen of legal rows, each of which opens a fixed web address in another app. onCreate
 * wires each row's click to a private handler that passes its own address to openUrl, which builds
 * and starts a view intent.
 */
package com.ui.uid.authenticator.ui.legal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.utils.ActivityHelper
import frame.core.base.BaseActivity

class LegalActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHelper.setup(this)
        super.onCreate(savedInstanceState)
        title = getString(R.string.settings_legal)
        findViewById<ConstraintLayout>(R.id.clSubscriptionTerms).setOnClickListener { view: View -> openSubscriptionTerms(view) }
        findViewById<ConstraintLayout>(R.id.clTermService).setOnClickListener { view: View -> openTermsOfService(view) }
        findViewById<ConstraintLayout>(R.id.clPrivacyPolicy).setOnClickListener { view: View -> openPrivacyPolicy(view) }
        findViewById<ConstraintLayout>(R.id.clProgramAgreement).setOnClickListener { view: View -> openProgramAgreement(view) }
    }

    private fun openSubscriptionTerms(view: View) {
        openUrl("https://www.company.example/legal/services-terms/")
    }

    private fun openTermsOfService(view: View) {
        openUrl("https://www.company.example/legal/termsofservice/")
    }

    private fun openPrivacyPolicy(view: View) {
        openUrl("https://www.company.example/legal/privacypolicy/")
    }

    private fun openProgramAgreement(view: View) {
        openUrl("https://login.alpha.company.example/static/alpha_program_privacy_policy.pdf")
    }

    /**
     * Uses an implicit view intent, so the system chooses which installed app opens the address,
     * and this screen stays underneath on the back stack.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * Names the layout that must contain the four row ids looked up in onCreate.
     */
    override val layoutId: Int
        get() = R.layout.activity_legal
}
