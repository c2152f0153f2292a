/*
 * Decides a user's lifecycle state from two status fields. The first status is used unless it is
 * null or empty, and then the user status stands in. Each predicate compares that chosen value,
 * while checkWithAbandonList tests both raw fields.
 */
package com.privovio.data.interfaces

interface UserLiveState {
    fun getStatusValue(): String?
    fun getUserStatusValue(): String?

    fun getStatusWithCheck(): String? {
        if (getStatusValue().isNullOrEmpty()) {
            return getUserStatusValue()
        }
        return getStatusValue()
    }


    fun isActiveState(): Boolean {
        // A null status becomes the text null, which is not in the list, so it counts as active;
        // PENDING counts as active too.
        return !USER_LIVE_KEY.IGNORE_UNACTIVE.contains(getStatusWithCheck().toString())
    }

    fun isPending(): Boolean {
        return UserStatus.PENDING.getValue() == getStatusWithCheck()
    }

    fun isDeactivate(): Boolean {
        return UserStatus.DEPROVISIONED.getValue() == getStatusWithCheck()
    }

    fun isDeprovisioning(): Boolean {
        return UserStatus.DEPROVISIONING.getValue() == getStatusWithCheck()
    }

    fun isDeaOrDep(): Boolean {
        return isDeactivate() || isDeprovisioning()
    }

    fun isStaged(): Boolean {
        return UserStatus.STAGED.getValue() == getStatusWithCheck()
    }

    fun isDeaOrDepOrStaged(): Boolean {
        return isDeaOrDep() || isStaged()
    }
    fun checkWithAbandonList(list:List<String>): Boolean {
        // Both raw fields are checked, not the chosen one, and a null field never matches.
        if (getStatusValue() in list) {
            return true
        }
        if (getUserStatusValue() in list) {
            return true
        }
        return false
    }
}
