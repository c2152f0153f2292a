/*
 * Represents a user entry in the selection list, with its kind always set to the user constant,
 * and lets it cross a Parcel. writeToParcel and UserNodeCreator share one positional field order,
 * so adding or moving a field means changing both in step.
 */
package com.privovio.base.func.select.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UserNode(
    override val id: String,
    override val selectable: Boolean,
    override val hideBox: Boolean = false,
    val email: String,
    val firstName: String,
    val lastName: String,
    val showName: String,
    val avatar: String? = null
) : Selectable(Selectable.SelectType.userType, id, selectable, hideBox), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The kind is not written, because it is rebuilt by the constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(if (selectable) 1 else 0)
        out.writeInt(if (hideBox) 1 else 0)
        out.writeString(email)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(showName)
        // avatar may be null, and writeString carries that null through to the reader.
        out.writeString(avatar)
    }

    class UserNodeCreator : Parcelable.Creator<UserNode> {

        override fun createFromParcel(parcel: Parcel): UserNode {
            // The four name and email strings are required, and a null read fails its !! check.
            // Only the last string, the avatar, is read without !!, so a null avatar comes back as
            // null.
            return UserNode(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out UserNode?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserNode> = UserNodeCreator()
    }
}
