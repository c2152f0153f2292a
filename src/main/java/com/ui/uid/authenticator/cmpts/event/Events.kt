package com.ui.uid.authenticator.cmpts.event

// Events posted through EventBus about the accounts.

class AccountsChangedEvent

class AccountAddedEvent(val name: String?, val accountId: Long)

class ScanResultEvent(val data: String?)
