package com.ui.uid.authenticator.ui.cloud

/** The dialogs of the cloud screen. */
sealed class DialogEvent {
    /** Sign out of the cloud account [account] (its mail), with the three choices. */
    data class Confirm(val account: String) : DialogEvent()
}
