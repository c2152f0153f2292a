package com.privovio.data.interfaces

/** The user states UserLiveState compares with; the value is the name the server sends. */
enum class UserStatus {
    PENDING, DEPROVISIONED, DEPROVISIONING, STAGED;

    fun getValue(): String = name
}
