/*
 * Holds two nullable strings that Gson reads from the JSON keys match and against and that move
 * through Parcels. writeToParcel writes match then against, and the Creator reads them back in
 * that order, so reordering either side would swap the two values on the way through.
 */
package com.privovio.data.models.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Condition(
    @SerializedName("match")
    val match: String?,
    @SerializedName("against")
    val against: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Condition> = Creator()
    }

    class Creator : Parcelable.Creator<Condition> {
        override fun createFromParcel(parcel: Parcel): Condition {
            return Condition(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Condition?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(match)
        parcel.writeString(against)
    }

    override fun describeContents(): Int {
        return 0
    }
}
