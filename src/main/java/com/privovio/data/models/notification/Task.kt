/*
 * Parcelable name-and-status pair, written and read by hand so it can travel in Android Intents
 * and Bundles.
 */
package com.privovio.data.models.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Task(
    @SerializedName("name") val name: String?,
    @SerializedName("status") val status: String?
) : Parcelable {

    /**
     * Order matters: createFromParcel reads name then status, matching this write order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            return Task(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = Creator()
    }
}
