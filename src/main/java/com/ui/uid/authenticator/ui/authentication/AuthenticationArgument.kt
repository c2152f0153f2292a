/*
 * Carries the authentication screen's one option through Parcelable, so it can pass between
 * Android components and become the screen's initial state.
 */
package com.ui.uid.authenticator.ui.authentication

import android.os.Parcel
import android.os.Parcelable

data class AuthenticationArgument(
    val skipSetting: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AuthenticationArgument> {

        override fun createFromParcel(source: Parcel): AuthenticationArgument {
            // Reads back the int that writeToParcel wrote, and any nonzero value means true.
            return AuthenticationArgument(
                skipSetting = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AuthenticationArgument?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (skipSetting) 1 else 0)
    }
}
