/*
 * Holds a selectable location entry (id, optional country code, icon resource, name) registered
 * with Selectable as an item type, and lets it travel in an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.privovio.base.func.select.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LocationNode(
    override val id: String,
    override val selectable: Boolean,
    override val hideBox: Boolean = false,
    val countryCode: String? = null,
    val iconRes: Int,
    val name: String,
) : Selectable(
    Selectable.SelectType.itemType(),
    id,
    selectable,
    hideBox
), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Booleans go in as ints, 1 for true and 0 for false; the reader treats any non-zero value
        // as true.
        parcel.writeInt(if (selectable) 1 else 0)
        parcel.writeInt(if (hideBox) 1 else 0)
        parcel.writeString(countryCode)
        parcel.writeInt(iconRes)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LocationNode> {
        override fun createFromParcel(parcel: Parcel): LocationNode {
            // Reads fields back in exactly the write order; id and name are asserted non-null, so
            // a parcel holding null in either slot throws here.
            return LocationNode(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LocationNode?> {
            return arrayOfNulls(size)
        }
    }
}
