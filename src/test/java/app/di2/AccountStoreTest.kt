/*
 * Saves accounts through an Account2 store wired to one DAO, then reads them back through
 * AccountLocalSource on a second DAO. The checks therefore see what reached the database. Both
 * tests go through saveAccount, one for field values and one for reordering with a focus account.
 */
package app.di2

import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.core.Account2MembersInjector
import com.ui.uid.authenticator.models.local.SaveKeyParams
import com.ui.uid.authenticator.ui.manager.edit.EditParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import store.Account2Factory
import store.AccountLocalSource

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountStoreTest {
    private val module = DaoModule()

    /** A new helper, master and session over "account.db", so nothing comes from an earlier session's cache. */
    private fun openDao() = module.accountDao(module.daoSession(module.daoMaster(module.openHelper(RuntimeEnvironment.getApplication()))))

    /**
     * The store comes from its factory and gets its DAO from the members injector before any test
     * calls it.
     */
    private val store = Account2Factory.create().also { Account2MembersInjector.injectAccountDao(it, openDao()) }

    @Test
    fun savedAccountIsReadBackFromTheDatabase() {
        val params = SaveKeyParams("me@example.com", "JBSWY3DPEHPK3PXP", Account2.OtpType.HOTP, 5, "Site", algorithm = "SHA256", digits = "8")
        val id = store.saveAccount(params, EditParams("", "#ff0000", "SI"))

        val read = AccountLocalSource(openDao()).getAccountById(id)!!
        // Period 30 was not given in SaveKeyParams, so the stored default is checked; the colour
        // and text come from EditParams.
        assertEquals(listOf("me@example.com", "JBSWY3DPEHPK3PXP", "Site", "SHA256", "8", "30", "#ff0000", "SI"),
            listOf(read.email, read.secret, read.issuer, read.algorithm, read.digits, read.period, read.issuerResBg, read.issuerResTextBg))
        assertEquals(listOf(5, Account2.OtpType.HOTP.ordinal, 1), listOf(read.counter, read.type, read.everModify))
    }

    @Test
    fun reorderedListKeepsItsOrderAndFocus() {
        val first = store.saveAccount(SaveKeyParams("a", "JBSWY3DPEHPK3PXP", Account2.OtpType.TOTP))
        store.saveAccount(SaveKeyParams("b", "JBSWY3DPEHPK3PXP", Account2.OtpType.TOTP))

        // saveAccounts writes the list in the given order, b then a, and returns an id that must
        // match the row read back at index 1, which is first's account.
        val focus = store.saveAccounts(store.getAccounts().reversed(), first)

        val read = AccountLocalSource(openDao()).getAccounts()
        assertEquals(listOf("b", "a"), read.map { it.email })
        assertEquals(focus, read[1].id)
    }
}
