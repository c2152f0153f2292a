/*
 * Exercises MigrationCodec's two transfer paths. One builds a migration URI from a single batch
 * and reads it back; the other decrypts and parses a password-encrypted backup file. Both compare
 * eight fields of two accounts (one TOTP with SHA256, 8 digits and period 60; one HOTP with
 * counter 7) against what genInsertAccount rebuilds.
 */
package app.core

import android.net.Uri
import com.ui.uid.authenticator.core.Account2.OtpType
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.models.local.AccountInfo
import logging.LoggerFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
// Runs with the manifest's App: the backup file goes to AppUtils.getBackupDir(App.getAppContext()).
class MigrationCodecTest {
    private val logger = LoggerFactory.getInstance().getLogger("test", "MigrationCodecTest")
    private val accounts = listOf(
        Account(null, "me@example.com", "JBSWY3DPEHPK3PXP", 0, OtpType.TOTP.ordinal, "Site", null, null, null, null, null, null, null,
            0, null, null, null, null, null, null, "SHA256", "8", "60", null, null, null, 0),
        Account(null, "you@example.com", "GEZDGNBVGY3TQOJQ", 7, OtpType.HOTP.ordinal, "Other", null, null, null, null, null, null, null,
            0, null, null, null, null, null, null, "SHA1", "6", "30", null, null, null, 0),
    )
    private val expected = accounts.map { listOf(it.email, it.issuer, it.secret, it.type, it.counter, it.algorithm, it.digits, it.period) }

    /**
     * Maps parsed AccountInfo through genInsertAccount(false) into the same field order as
     * expected, so the lists compare directly.
     */
    private fun List<AccountInfo>.fields() = map { it.genInsertAccount(false) }
        .map { listOf(it.email, it.issuer, it.secret, it.type, it.counter, it.algorithm, it.digits, it.period) }

    /**
     * single() requires both accounts to fit in one batch; the URI is labelled batch 1 of 1, and
     * the !! fails the test when the URI cannot be read back.
     */
    private fun transfer(list: List<Account>) =
        MigrationCodec.readAccounts(Uri.parse(MigrationCodec.buildMigrationUri(MigrationCodec.splitIntoBatches(list).single(), 1, 1)), logger)!!

    @Test
    fun migrationUriCarriesTheAccountsAgainOnceImported() {
        // An imported account is exported as it came in, SHA256 included.
        assertEquals(expected, transfer(transfer(accounts).map { it.genInsertAccount(false) }).fields())
    }

    @Test
    fun backupFileKeepsEveryField() {
        val bytes = MigrationCodec.exportEncryptedFile(accounts, "correct horse").blockingFirst().readBytes()
        assertEquals(expected, MigrationCodec.parseAccounts(MigrationCodec.decryptBackup("correct horse", bytes), logger).fields())
    }
}
