/*
 * Points the app at a local BackendServer by entering its address in the options screen's
 * custom-domain dialog. It then submits feedback and checks that the server got one Client entry
 * with the typed email and text, and that the screen finished. The server stops in finally, so a
 * failed assertion does not leave it running.
 */
package com.ui.uid.authenticator.ui.about.feedback

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.ui.uid.authenticator.ui.options.AppOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Depth-first search for the first EditText in a view tree, giving null when there is none.
     */
    private fun editOf(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { editOf(it) }

    @Test
    fun feedbackSentToTheDomainChosenInOptionsReachesTheServer() {
        val server = BackendServer.start(0)
        try {
            // The options screen's last row is the custom API domain; its dialog takes the server's address.
            val options = Robolectric.buildActivity(AppOptionsActivity::class.java).setup().get()
            // The list is measured and laid out at 1080×1920 by hand so that its rows exist as
            // children; the last child is the custom-domain row.
            options.rvList!!.run { measure(1080, 1920); layout(0, 0, 1080, 1920); getChildAt(childCount - 1).performClick() }
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            editOf(dialog.window!!.decorView)!!.setText(server.baseUrl())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()

            val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
            screen.binding.editText.setText("bob@acme.example")
            screen.binding.inputField.setText("Codes work well")
            screen.binding.submitButton.performClick()
            val until = System.currentTimeMillis() + 10000
            // Sending is asynchronous, so this waits up to 10 s, idling the main looper every 50
            // ms, until the screen finishes.
            while (!screen.isFinishing && System.currentTimeMillis() < until) { Thread.sleep(50); idle() }

            val sent = server.feedback.single()
            assertEquals("Client", sent["type"])
            assertTrue(sent["data"]!!.contains("bob@acme.example") && sent["data"]!!.contains("Codes work well"))
            assertTrue(screen.isFinishing)
        } finally {
            server.stop()
        }
    }
}
