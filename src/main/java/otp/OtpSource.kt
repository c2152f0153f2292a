package otp

import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.core.Base32String
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.models.local.PinProvider
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * One-time codes: HOTP (RFC 4226) and TOTP (RFC 6238) with HMAC-SHA1, -SHA256 or -SHA512 and 6 to
 * 8 digits. Missing settings count as SHA1, 6 digits and 30 seconds.
 */
abstract class OtpSource(private val clock: TotpClock) {

    /** The TOTP code of [secret] for the current 30-second step. */
    fun generateCode(secret: String?, digits: String?, algorithm: String?): String =
        code(secret, clock.nowMillis() / TotpClock.secondsToMillis(periodSeconds()), digits, algorithm)

    /** The code [account] shows; with [calculateCounter] an HOTP account first moves on to its next counter. */
    fun generate(account: Account, calculateCounter: Boolean): String {
        val algorithm = account.algorithm2.orEmpty().ifEmpty { account.algorithm }
        if (account.isHotp) {
            if (calculateCounter) account.counter++
            return code(account.secret, account.counter.toLong(), account.digits, algorithm)
        }
        val period = account.period?.toLongOrNull() ?: periodSeconds()
        return code(account.secret, clock.nowMillis() / TotpClock.secondsToMillis(period), account.digits, algorithm)
    }

    open fun getNextCode(account: Account, calculateCounter: Boolean): String = generate(account, calculateCounter)

    fun getNextCode(provider: PinProvider, add: Boolean): String =
        if (provider.fetchType() == Account2.OtpType.HOTP) {
            code(provider.fetchSecret(), provider.fetchCounter(add).toLong(), provider.fetchDigits(), provider.fetchAlgorithm())
        } else {
            generateCode(provider.fetchSecret(), provider.fetchDigits(), provider.fetchAlgorithm())
        }

    fun periodSeconds(): Long = 30

    private fun code(secret: String?, counter: Long, digits: String?, algorithm: String?): String {
        val name = "Hmac" + algorithm.orEmpty().ifEmpty { "SHA1" }.uppercase().replace("-", "")
        val mac = Mac.getInstance(name)
        mac.init(SecretKeySpec(Base32String.decode(secret.orEmpty()), name))
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array())
        val offset = hash.last().toInt() and 0xf
        val value = ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
        val length = digits?.toIntOrNull() ?: 6
        var modulus = 1
        repeat(length) { modulus *= 10 }
        return (value % modulus).toString().padStart(length, '0')
    }
}
