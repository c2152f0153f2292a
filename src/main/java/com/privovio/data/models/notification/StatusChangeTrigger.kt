/*
 * Carries a status-change trigger across Android Parcels: an event name, optional conditions and a
 * new status. writeToParcel and Creator.createFromParcel must use the same sequence: event, list
 * presence flag, size, a flag and payload for each element, then newStatus. Changing one side
 * without the other misaligns every later read.
 */
package com.privovio.data.models.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StatusChangeTrigger(
    @SerializedName("event")
    val event: String?,
    @SerializedName("conditions")
    val conditions: List<Condition?>?,
    @SerializedName("new_status")
    val newStatus: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        val conditions = conditions
        // A presence flag precedes the list, and each element carries its own null flag
        if (conditions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: the list [c, null] writes 1, 2, 1, then c's fields, then 0.
            parcel.writeInt(conditions.size)
            for (condition in conditions) {
                if (condition == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                condition.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(newStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StatusChangeTrigger> {
        override fun createFromParcel(parcel: Parcel): StatusChangeTrigger {
            val event = parcel.readString()
            var conditions: ArrayList<Condition?>? = null
            // Zero means the list was null when written, so conditions stays null rather than
            // becoming an empty list.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                conditions = ArrayList(size)
                for (i in 0 until size) {
                    // Each element's flag decides between adding null and reading a condition
                    // through Condition.CREATOR.
                    conditions.add(if (parcel.readInt() == 0) null else Condition.CREATOR.createFromParcel(parcel))
                }
            }
            val newStatus = parcel.readString()
            return StatusChangeTrigger(event, conditions, newStatus)
        }

        override fun newArray(size: Int): Array<StatusChangeTrigger?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusChangeTrigger> = Creator()
    }

}
