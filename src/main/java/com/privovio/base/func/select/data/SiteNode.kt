/*
 * Represents a site entry in the selection list, with its kind always set to the site constant,
 * and lets it cross a Parcel. writeToParcel and SiteNodeCreator must keep the same field order,
 * because fields are read back by position.
 */
package com.privovio.base.func.select.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SiteNode(
    override val id: String,
    override val selectable: Boolean,
    override val hideBox: Boolean = false,
    val iconRes: Int,
    val name: String
) : Selectable(Selectable.SelectType.siteType, id, selectable, hideBox), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The kind is not written, because the constructor always sets it again on reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Booleans travel as ints: true is written as 1 and false as 0, and any non-zero value
        // reads back as true.
        out.writeInt(if (selectable) 1 else 0)
        out.writeInt(if (hideBox) 1 else 0)
        out.writeInt(iconRes)
        out.writeString(name)
    }

    class SiteNodeCreator : Parcelable.Creator<SiteNode> {

        override fun createFromParcel(parcel: Parcel): SiteNode {
            // Arguments are read in the order they were written; a null id or name fails the !!
            // check.
            return SiteNode(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out SiteNode?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SiteNode> = SiteNodeCreator()
    }
}
