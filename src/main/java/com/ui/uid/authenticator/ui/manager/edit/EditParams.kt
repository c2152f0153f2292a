/*
 * Carries an icon choice, made of a resource name, a background and a text, between the edit
 * screens as a Parcelable.
 */
package com.ui.uid.authenticator.ui.manager.edit

import android.os.Parcel
import android.os.Parcelable

data class EditParams(
    var resName: String = "",
    var resBg: String = "",
    var resTextBg: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resName)
        dest.writeString(resBg)
        dest.writeString(resTextBg)
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. The !! holds because
     * the written fields are non-null.
     */
    class Creator : Parcelable.Creator<EditParams> {
        override fun newArray(size: Int): Array<EditParams?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel) =
            EditParams(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
