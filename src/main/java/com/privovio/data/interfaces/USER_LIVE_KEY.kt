/*
 * Holds comma-joined status lists; UserLiveState.isActiveState looks a status up in
 * IGNORE_UNACTIVE by substring.
 */
package com.privovio.data.interfaces

object USER_LIVE_KEY {
    const val IGNORE_UNACTIVE = "PROVISIONED,DEPROVISIONED,DEPROVISIONING,STAGED"
    const val DE = "DEPROVISIONED,DEPROVISIONING"
    const val DE_OR_STAGED = "DEPROVISIONED,DEPROVISIONING,STAGED"
}
