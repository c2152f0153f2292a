/*
 * Pairs a role with an optional location as one selectable item and derives a key and display name
 * from that pair. Its Parcel form nests the role's and location's own layouts inside its own.
 */
package com.privovio.base.func.select.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RoleDataNode(
    override val id: String,
    override val selectable: Boolean,
    override val hideBox: Boolean = false,
    val role: RoleNode,
    val location: LocationNode?,
) : Selectable(
    Selectable.SelectType.itemType(),
    id,
    selectable,
    hideBox
), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    val roleKey: String
        get() {
            // Without a location the key's site slot is filled by RoleNode's null placeholder.
            return role.getRoleKey(location?.id)
        }

    val roleName: String
        get() {
            return role.getRoleName(location)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (selectable) 1 else 0)
        parcel.writeInt(if (hideBox) 1 else 0)
        role.writeToParcel(parcel, flags)
        // A presence flag of 0 or 1 comes before the location, so the reader knows whether a
        // LocationNode follows.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoleDataNode> {
        override fun createFromParcel(parcel: Parcel): RoleDataNode {
            // Reads in write order; the nested role and location consume their own fields from the
            // shared parcel position, so a change to either layout shifts every field after it.
            return RoleDataNode(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                RoleNode.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    LocationNode.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<RoleDataNode?> {
            return arrayOfNulls(size)
        }
    }
}
