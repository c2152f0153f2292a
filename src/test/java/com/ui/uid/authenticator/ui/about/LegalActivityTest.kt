/*
 * Clicks the four legal rows of LegalActivity in a fixed order. Each must start an ACTION_VIEW
 * intent, and the intents' data is compared as one list in click order.
 */
package com.ui.uid.authenticator.ui.about

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LegalActivityTest {
    @Test
    fun legalRowsStartTheirLinks() {
        val activity = Robolectric.buildActivity(LegalActivity::class.java).setup().get()
        val rows = listOf(activity.binding.thirdText, activity.binding.fourthText, activity.binding.firstText, activity.binding.secondText)
        val urls = rows.map { row ->
            row.performClick()
            // nextStartedActivity takes the intent off the queue, so each row's intent is read
            // before the next row is clicked.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            started.dataString
        }
        assertEquals(listOf("https://www.vendor.example/legal/services-terms/", "https://www.vendor.example/legal/termsofservice/",
            "https://www.vendor.example/legal/privacypolicy/", "https://login.vendor.example/static/alpha_program_privacy_policy.pdf"), urls)
    }
}
