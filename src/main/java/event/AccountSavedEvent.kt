package event

import com.ui.uid.authenticator.models.local.SaveKeyParams

/**
 * Posted by VerifyManager.saveAccount with the key about to be saved.
 */
class AccountSavedEvent(val params: SaveKeyParams)
