package com.ui.uid.authenticator.ui.verify

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.data.VerifyBean
import com.ui.uid.authenticator.service.MyFirebaseMessagingService
import com.ui.uid.authenticator.ui.view.VerifyInfoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class PushVerifyTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * A getter, not a stored value, because the rule only assigns its server in before(), after
     * this class is constructed.
     */
    private val server get() = backend.server
    private val app get() = backend.app

    @Test
    fun pushOpensTheRequestAndApprovalReachesTheServer() {
        val id = enrol()
        val asked = server.requestSignIn(id, "Portal", "10.0.0.1", null)

        val activity = open(push(asked))
        // The name row shows the address the enrolment used; the row named vPhone shows the
        // request's IP.
        assertEquals("bob@acme.example", activity.findViewById<VerifyInfoItem>(R.id.vName).text.text.toString())
        assertEquals("Portal", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("10.0.0.1", activity.findViewById<VerifyInfoItem>(R.id.vPhone).text.text.toString())
        activity.findViewById<View>(R.id.verifyBtn).performClick()

        // The approval travels through the app's own network code, so the test waits for the
        // server to record it.
        val answer = awaitAnswer()
        assertEquals(asked.get("transactionId").asString, answer.get("transactionId").asString)
        assertTrue(answer.get("approved").asBoolean)
    }

    @Test
    fun denialIsRecorded() {
        val asked = server.requestSignIn(enrol(), "Portal", "10.0.0.1", null)
        open(push(asked)).findViewById<View>(R.id.verifyCancel).performClick()
        assertFalse(awaitAnswer().get("approved").asBoolean)
    }

    @Test
    fun aWrongTypedReconfirmCodeIsRefusedAndTheRightTappedOneAccepted() {
        val factor = server.factors.getValue(enrol())
        fun answer(method: String, pick: (VerifyActivity, String) -> Unit): JsonObject {
            val asked = server.requestSignIn(factor.id, "Portal", "10.0.0.1", method)
            pick(open(push(asked)), asked.get("expectedCode").asString)
            repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
            return asked
        }

        val refused = answer("input") { activity, expected ->
            activity.findViewById<EditText>(R.id.etInput).setText(expected + "9")
            activity.findViewById<View>(R.id.verifyBtn).performClick()
        }
        assertTrue(server.answers.isEmpty())
        // After a refusal the request is still pending at the server, so it can still be answered.
        assertTrue(factor.pending.containsKey(refused.get("transactionId").asString))

        val accepted = answer("tap") { activity, expected ->
            listOf(R.id.tvEmail, R.id.tvHint, R.id.tvPhone).map { activity.findViewById<TextView>(it) }
                .first { it.text.toString() == expected }.performClick()
        }
        // single() also proves that the refused attempt never produced an answer.
        assertEquals(accepted.get("expectedCode").asString, server.answers.single().get("reconfirmCode").asString)
    }

    @Test
    fun theWaitingRequestsPollOpensHeldRequestsOneAfterAnother() {
        val id = enrol()
        val first = server.requestSignIn(id, "Portal", "10.0.0.1", null)
        val second = server.requestSignIn(id, "Mail", "10.0.0.2", null)
        // Neither request is pushed here; the poll has to find both and open the first.
        app.accountManager.checkWaitingTransactions(app)
        val screen = Robolectric.buildActivity(VerifyActivity::class.java, awaitStarted()).setup()
        screen.get().findViewById<View>(R.id.verifyBtn).performClick()
        assertEquals(first.get("transactionId").asString, awaitAnswer().get("transactionId").asString)

        // The answered screen closes and the next held request opens.
        assertTrue(screen.get().isFinishing)
        // The next held request opens only once the answered screen is gone.
        screen.pause().stop().destroy()
        assertEquals(second.get("transactionId").asString, awaitStarted().getParcelableExtra<VerifyBean>("mavericks:arg")!!.transactionId)

        // The same request arriving as a push is already handled: no second screen.
        deliver(first)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private fun awaitStarted(): Intent {
        var intent: Intent? = null
        // nextStartedActivity takes the intent off the queue, so each started screen is seen once;
        // after 100 tries (about 5 s) with none, the !! below throws.
        repeat(100) { if (intent == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); intent = shadowOf(app).nextStartedActivity } }
        return intent!!.also { assertEquals(VerifyActivity::class.java.name, it.component!!.className) }
    }

    private fun enrol(): String = backend.enrol().fid!!

    private fun deliver(bean: JsonObject) {
        // RemoteMessage data is a string map, so each JSON value is turned into its string; this
        // needs every value to be a JSON primitive.
        val message = RemoteMessage.Builder("sender").setData(bean.entrySet().associate { it.key to it.value.asString }).build()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun push(bean: JsonObject): Intent {
        deliver(bean)
        return shadowOf(app).nextStartedActivity
    }

    private fun open(intent: Intent): VerifyActivity {
        assertEquals(VerifyActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(VerifyActivity::class.java, intent).setup().get()
    }

    private fun awaitAnswer(): JsonObject {
        // Waits at most about 5 s; single() then fails on no answer or on more than one.
        repeat(100) { if (server.answers.isEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        return server.answers.single()
    }
}
