/*
 * Event payloads: the parameters of a saved account, or a chosen list of accounts.
 */
package com.ui.uid.authenticator.cmpts.event

import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.models.local.SaveKeyParams

class AccountSavedEvent(val params: SaveKeyParams)

class AccountsSelectedEvent(val accounts: List<Account>)
