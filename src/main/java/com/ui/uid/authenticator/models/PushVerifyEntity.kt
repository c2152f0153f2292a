/*
 * Carries a push verification's transaction, session, codes and approval flag across Android
 * components through a Parcel. CREATOR rebuilds an instance with the private Parcel constructor,
 * which must read the fields in the same order that writeToParcel writes them.
 */
package com.ui.uid.authenticator.models

import android.os.Parcel
import android.os.Parcelable

data class PushVerifyEntity(
    val transactionId: String? = null,
    val session: String? = null,
    val passCode: String? = null,
    val reconfirmCode: String? = null,
    val approved: Boolean = false
) : Parcelable {
    /**
     * Reconstructing PushVerifyEntity object.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * Writing PushVerifyEntity object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeString(session)
        dest.writeString(passCode)
        dest.writeString(reconfirmCode)
        // The Boolean goes into the parcel as an int, 1 or 0, and the constructor reads any
        // nonzero value back as true.
        dest.writeInt(if (approved) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator instance.
     */
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PushVerifyEntity> = object : Parcelable.Creator<PushVerifyEntity> {
            override fun createFromParcel(parcel: Parcel): PushVerifyEntity {
                return PushVerifyEntity(parcel)
            }

            override fun newArray(size: Int): Array<PushVerifyEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
