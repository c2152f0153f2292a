package com.ui.uid.authenticator.core

import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.data.AccountDao
import com.ui.uid.authenticator.data.VerifyBean
import com.ui.uid.authenticator.models.local.AccountInfo
import com.ui.uid.authenticator.models.local.SaveKeyParams
import com.ui.uid.authenticator.ui.manager.edit.EditParams
import logging.Logger

/**
 * The account store: every screen reads and writes accounts through it. The rows live in the
 * greenDAO table of [AccountDao]; the list order is the id order, which is the order the user sees.
 */
open class Account2() {

    lateinit var accountDao: AccountDao

    constructor(accountDao: AccountDao) : this() {
        this.accountDao = accountDao
    }

    /** Stored in Account.type by ordinal. */
    enum class OtpType { TOTP, HOTP }

    /** Loads the accounts once, which opens (and creates or upgrades) the database early. */
    fun register() {
        accountDao.loadAll()
    }

    fun getAccounts(): MutableList<Account> = accountDao.queryBuilder().orderAsc(AccountDao.Properties.Id).list()

    fun getAllAccounts(): List<Account> = getAccounts()

    fun isEmpty(): Boolean = accountDao.count() == 0L

    fun getAccountById(id: Long): Account? = accountDao.load(id)

    fun findAccount(bean: VerifyBean): Account? = getAccounts().firstOrNull { it.fid == bean.factorId && it.uid == bean.userId }

    /** Adds the account [params] describe, with the icon of [editParams] when given; returns its id. */
    fun saveAccount(params: SaveKeyParams, editParams: EditParams? = null): Long {
        val account = params.account
        editParams?.let { setIcon(account, it) }
        return accountDao.insert(account)
    }

    fun importAccounts(list: List<AccountInfo>, enablePush: Boolean, logger: Logger) {
        val accounts = list.map { it.genInsertAccount(enablePush) }
        accountDao.insertOrReplaceInTx(accounts)
        logger.i("importAccounts ${accounts.size}")
    }

    fun updateAccount(account: Account?, updateTime: Boolean) {
        account ?: return
        if (updateTime) account.updateTime = System.currentTimeMillis()
        accountDao.update(account)
    }

    /** Renames the account to [name] and gives it the icon of [editParams] when given. */
    fun updateAccount(account: Account?, name: String, editParams: EditParams?) {
        account ?: return
        account.label = name
        editParams?.let { setIcon(account, it) }
        accountDao.update(account)
    }

    /**
     * Stores [accounts] as the whole list, in this order. The rows are written anew, so the
     * accounts get new ids; returns the new id of the account that had [focusId], or -1.
     */
    fun saveAccounts(accounts: List<Account>, focusId: Long): Long = accountDao.session.callInTxNoException {
        val focus = accounts.firstOrNull { it.id == focusId }
        accountDao.deleteAll()
        accounts.forEach { it.id = null }
        accountDao.insertInTx(accounts)
        focus?.id ?: -1L
    }

    fun deleteAccount(account: Account?) {
        account?.id?.let { accountDao.deleteByKey(it) }
    }

    private fun setIcon(account: Account, editParams: EditParams) {
        account.issuerResName = editParams.resName
        account.issuerResBg = editParams.resBg
        account.issuerResTextBg = editParams.resTextBg
        account.everModify = 1
    }

    companion object {
        const val DEFAULT_HOTP_COUNTER = 0
    }
}
