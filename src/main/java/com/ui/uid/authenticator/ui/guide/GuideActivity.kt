/*
 * Shows the onboarding guide: it inflates a toolbar container layout, applies window setup before
 * the base onCreate, and places GuideFragment in the content frame.
 */
package com.ui.uid.authenticator.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import ui.binding.ToolbarContainerBinding
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.ui.main.MainActivity
import app.core.EdgeToEdge as WindowSetup
import onboarding.GuideFragment

class GuideActivity : GuideActivityBase<ToolbarContainerBinding>(){

    override fun inflateBinding(inflater: LayoutInflater): ToolbarContainerBinding {
        return ToolbarContainerBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowSetup.apply(this)
        super.onCreate(savedInstanceState)
        // Adds the fragment only on a fresh launch, because after recreation the fragment manager
        // restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.contentFrame, GuideFragment())
        }
    }

    fun openNextScreen() {
        MainActivity.start(this)
    }

}
