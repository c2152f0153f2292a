/*
 * Checks the bottom sheet that lists lock delays. A tap on a row passes that row's text to
 * IssueTypeCallback and dismisses the sheet. A sheet left open when PrivacyScreenActivity is
 * recreated must be gone afterwards rather than shown again without its typeList.
 */
package com.ui.uid.authenticator.ui.about.privacy

import android.os.Looper
import android.view.View.MeasureSpec
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChooseTypeFragmentTest {
    @Test
    fun choosingADelayHandsItToTheCallbackAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var chosen: String? = null
        val fragment = ChooseTypeFragment().apply {
            typeList = arrayOf("Immediately", "After 10 Seconds", "After 1 minute", "After 10 minutes")
            callback = object : ChooseTypeFragment.IssueTypeCallback {
                override fun onIssueTypeSelected(issueType: String) { chosen = issueType }
            }
        }
        fragment.show(activity.supportFragmentManager, "ChooseMechanismFragment")
        shadowOf(Looper.getMainLooper()).idle()
        // The list is measured and laid out by hand at 1080 by 1920 so its rows exist as child
        // views to click.
        fragment.rvList.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        fragment.rvList.layout(0, 0, 1080, 1920)
        // Child 2 is the third entry of typeList, "After 1 minute", the value asserted below.
        fragment.rvList.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("After 1 minute", chosen)
        // Selecting a row must also dismiss the sheet.
        assertEquals(false, fragment.isAdded)
    }

    @Test
    fun aSheetTheSystemRebuildsClosesInsteadOfBuildingWithoutItsList() {
        val screen = Robolectric.buildActivity(PrivacyScreenActivity::class.java).setup()
        // The bottom row opens the sheet under the tag that the assertion looks up.
        screen.get().binding.clBottom.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() rebuilds the activity as a configuration change would, and the restored sheet
        // must remove itself rather than remain.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("ChooseMechanismFragment"))
    }
}
