/*
 * Describes a selectable group-level role with a system key and optional permission range. It
 * builds composite keys and display names for role-location pairs and writes itself to and reads
 * itself from a Parcel in matching field order.
 */
package com.privovio.base.func.select.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RoleNode(
    override val id: String,
    override val selectable: Boolean,
    override val hideBox: Boolean = false,
    val name: String,
    val iconRes: Int,
    val systemGroup: Boolean?,
    val systemKey: String,
    val permissionRange: String?,
) : Selectable(
    Selectable.SelectType.groupType,
    id,
    selectable,
    hideBox
), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    fun getRoleKey(siteId: String?): String {
        return buildRoleKey(id, systemKey, permissionRange, siteId)
    }

    fun getRoleName(location: LocationNode?): String {
        // A missing or empty location name falls back to the bare role name; otherwise Manager at
        // North gives "Manager - (North)".
        if (location?.name.isNullOrEmpty()) {
            return name
        }
        return "$name - (${location?.name})"
    }

    val isSiteRange get() = permissionRange == RANGE_SITE

    companion object {
        private const val RANGE_SITE = "SITE"
        private const val RANGE_WORKSPACE = "WORKSPACE"
        private const val KEY_SPLIT = ":-:"
        private const val KEY_NULL = "(-)"

        fun buildRoleKey(
            roleId: String,
            systemKey: String,
            permissionRange: String?,
            siteId: String?
        ): String {
            // A null permissionRange is printed as the text null, and a null or empty siteId
            // becomes the placeholder; r1, sys, SITE, s9 gives r1:-:sys:-:SITE:-:s9.
            return "$roleId$KEY_SPLIT$systemKey$KEY_SPLIT$permissionRange$KEY_SPLIT${if (siteId.isNullOrEmpty()) KEY_NULL else siteId}"
        }

        /**
         * Exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoleNode> = object : Parcelable.Creator<RoleNode> {
            // systemGroup is read as a presence flag followed by the value only when the flag is
            // non-zero.
            override fun createFromParcel(parcel: Parcel): RoleNode {
                return RoleNode(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<RoleNode?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (selectable) 1 else 0)
        parcel.writeInt(if (hideBox) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(iconRes)
        // Nullable Boolean: a presence flag, followed by the value when present
        parcel.writeInt(if (systemGroup == null) 0 else {
            parcel.writeInt(1)
            if (systemGroup) 1 else 0
        })
        parcel.writeString(systemKey)
        parcel.writeString(permissionRange)
    }

}
