package store

import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.data.AccountDao

/** The account store as the component builds it from its DAO. */
class AccountLocalSource(accountDao: AccountDao) : Account2(accountDao)
