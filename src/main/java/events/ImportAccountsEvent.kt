/*
 * Holds three import counters as an Android Parcelable, with writeToParcel and the nested creator
 * sharing a fixed field order (count, pushCount, pushSucceedCount).
 */
package events

import android.os.Parcel
import android.os.Parcelable

data class ImportAccountsEvent(
    val count : Int, val pushCount : Int, val pushSucceedCount : Int) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeInt(pushCount)
        dest.writeInt(pushSucceedCount)
    }

    class ImportAccountsEventCreator : Parcelable.Creator<ImportAccountsEvent> {
        /**
         * The three ints carry no tags, so these reads must stay in the same order as the writes
         * in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            ImportAccountsEvent(parcel.readInt(), parcel.readInt(), parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<ImportAccountsEvent?>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImportAccountsEvent> = ImportAccountsEventCreator()
    }

}
