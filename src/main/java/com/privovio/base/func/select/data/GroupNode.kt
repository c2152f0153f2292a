/*
 * Describes a selectable group that can hold child users, nested child groups and a set of member
 * IDs, and carries it across a Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in one fixed order, since a Parcel stores no field names. Nested groups pass through the
 * same Creator recursively, so a whole group tree travels in one parcel.
 */
package com.privovio.base.func.select.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GroupNode(
    override val id: String,
    override val selectable: Boolean,
    override val hideBox: Boolean = false,
    val siteId: String?,
    val parentId: String?,
    val groupType: Int,
    val name: String,
    val fullName: String,
    val iconRes: Int,
    var userChild: List<UserNode>? = null,
    var groupChild: List<GroupNode>? = null,
    // 包含的人的ID集合
    var userIds: MutableSet<String> = mutableSetOf()
) : Selectable(
    id = id,
    selectable = selectable,
    type = Selectable.SelectType.groupType,
    hideBox = hideBox
), Parcelable {

    companion object {

        const val TYPE_SITE = "SITE"
        const val TYPE_HUMAN = "HUMAN"

        const val GROUP_TYPE_COM = 1
        const val GROUP_TYPE_SITE = 2
        const val GROUP_TYPE_HUMAN = 3
        const val GROUP_TYPE_UNASSIGN = 4

        /**
         * isUnAssigned compares id against this value, so that check ignores groupType and
         * GROUP_TYPE_UNASSIGN.
         */
        const val UNASSIGNED_ID = "UNASSIGNED_ID"

        @JvmField
        val CREATOR: Parcelable.Creator<GroupNode> = Creator()
    }

    class Creator : Parcelable.Creator<GroupNode> {

        // The set is read without element checks, as it was written
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GroupNode {
            // Reads the arguments in exactly the order writeToParcel writes them; if id, name or
            // fullName reads back as null, the !! throws.
            return GroupNode(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<UserNode>(size).apply {
                        // Each list was written as a presence flag (0 means null) followed by its
                        // size. A null list is one int, and a two-item list is 1, 2, then both
                        // items.
                        for (i in 0 until size)
                            add(UserNode.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<GroupNode>(size).apply {
                        // Nested groups are read with this same Creator, recursing as deep as the
                        // written tree goes.
                        for (i in 0 until size)
                            add(CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt().let { size ->
                    LinkedHashSet<String?>(size).apply {
                        // userIds is always written with no presence flag, so it never reads back
                        // as null; an empty set is a single 0.
                        for (i in 0 until size) {
                            add(parcel.readString())
                        }
                    }
                } as MutableSet<String>
            )
        }

        override fun newArray(size: Int): Array<GroupNode?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only groupType 2 (GROUP_TYPE_SITE) gives "SITE"; 1, 3, 4 or any other number gives "HUMAN".
     */
    val groupTypeStr: String
        get() {
            return if (groupType == GROUP_TYPE_SITE) TYPE_SITE else TYPE_HUMAN
        }

    override fun describeContents(): Int = 0

    /**
     * This field order is the wire format. Adding or moving a field needs the same change in
     * createFromParcel, or every later read is shifted. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (selectable) 1 else 0)
        parcel.writeInt(if (hideBox) 1 else 0)
        parcel.writeString(siteId)
        parcel.writeString(parentId)
        parcel.writeInt(groupType)
        parcel.writeString(name)
        parcel.writeString(fullName)
        parcel.writeInt(iconRes)
        userChild.also { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        groupChild.also { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        userIds.also { list ->
            parcel.writeInt(list.size)
            list.forEach {
                parcel.writeString(it)
            }
        }
    }

    val isUnAssigned: Boolean
        get() = id == UNASSIGNED_ID
}
