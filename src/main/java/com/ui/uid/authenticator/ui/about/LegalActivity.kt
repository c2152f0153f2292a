/*
 * Shows a screen of legal links; each of four text views opens its own fixed web page through the
 * view intent built by openUrl.
 */
package com.ui.uid.authenticator.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import app.base.BindingActivity
import app.core.EdgeToEdge
import ui.binding.TitleStatsBinding

class LegalActivity : BindingActivity<TitleStatsBinding>() {

    /**
     * Hands the address to whichever installed app handles ACTION_VIEW for it, usually a browser,
     * so this screen stays open behind it.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdge.setup(this)
        super.onCreate(savedInstanceState)

        binding.thirdText.setOnClickListener {
            openUrl("https://www.vendor.example/legal/services-terms/")
        }

        binding.fourthText.setOnClickListener {
            openUrl("https://www.vendor.example/legal/termsofservice/")
        }

        binding.firstText.setOnClickListener {
            openUrl("https://www.vendor.example/legal/privacypolicy/")
        }

        binding.secondText.setOnClickListener {
            openUrl("https://login.vendor.example/static/alpha_program_privacy_policy.pdf")
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) = TitleStatsBinding.inflate(inflater)

    companion object
}
