/*
 * Checks TotpProvider's HOTP and TOTP codes against fixed expected vectors. The clock it reads is
 * a fake that returns the field now, so each TOTP case sets the time first. Accounts are built
 * fresh for each call, with a 30-second period and the given algorithm, digit count and type.
 */
package otp

import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.core.Account2.OtpType
import com.ui.uid.authenticator.core.TotpProvider
import com.ui.uid.authenticator.data.Account
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import clock.Clock

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtpSourceTest {
    /**
     * Milliseconds read on every currentTimeMillis call, so a change applies to the next generate.
     */
    private var now = 0L
    private val source = TotpProvider(Account2(), TotpClock(RuntimeEnvironment.getApplication(), object : Clock() {
        override fun currentTimeMillis() = now
    }))

    private fun account(secret: String, type: OtpType, algorithm: String, digits: String) = Account().apply {
        this.secret = secret
        // The account keeps the type as the enum's ordinal, not as its name.
        this.type = type.ordinal
        algorithm2 = algorithm
        this.digits = digits
        period = "30"
    }

    @Test
    fun hotpCodesFollowRfc4226() {
        val account = account(SHA1, OtpType.HOTP, "SHA1", "6")
        // Passing true advances the stored counter; nine calls take it from 0 to 9.
        val codes = (1..9).map { source.generate(account, true) }
        assertEquals(listOf("287082", "359152", "969429", "338314", "254676", "287922", "162583", "399871", "520489"), codes)
        assertEquals(9, account.counter)
        // With false, the counter stays at 9 and the code equals the ninth one above, so each true
        // call advances the counter before computing its code.
        assertEquals("520489", source.generate(account, false))
    }

    @Test
    fun totpCodesFollowRfc6238() {
        val vectors = mapOf(
            59L to listOf("94287082", "46119246", "90693936"),
            1111111109L to listOf("07081804", "68084774", "25091201"),
            1234567890L to listOf("89005924", "91819424", "93441116"),
            20000000000L to listOf("65353130", "77737706", "47863826"),
        )
        for ((seconds, codes) in vectors) {
            // Seconds become milliseconds; for example, 59 s falls in 30-second step 1 and
            // 1111111109 s in step 37037036.
            now = seconds * 1000
            // Eight digits keep leading zeros, as in "07081804".
            assertEquals(codes[0], source.generate(account(SHA1, OtpType.TOTP, "SHA1", "8"), false))
            assertEquals(codes[1], source.generate(account(SHA256, OtpType.TOTP, "SHA256", "8"), false))
            assertEquals(codes[2], source.generate(account(SHA512, OtpType.TOTP, "SHA512", "8"), false))
        }
    }

    private companion object {
        /**
         * Base32 secrets, one for each hash algorithm named in the calls above.
         */
        const val SHA1 = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
        const val SHA256 = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZA===="
        const val SHA512 = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNA="
    }
}
