/*
 * Carries a selection screen's configuration as one Parcelable value: two data keys, user paging
 * values, per-type visibility flags, per-type single-choice flags, two behaviour flags and three
 * display strings. writeToParcel and CREATOR.createFromParcel must handle the eighteen constructor
 * values in the same fixed order. Booleans travel as ints and come back as nonzero-means-true.
 * isSingleSelect is the only way outside code reads the four private single-choice flags. equals,
 * hashCode and toString cover all eighteen values.
 */
package app.select

import android.os.Parcel
import android.os.Parcelable
import com.privovio.base.func.select.data.SelectType

/**
 * Equality is hand-written rather than coming from a data class, so any added constructor value
 * must also go into the parcel read and write, equals, hashCode and toString.
 */
class SelectActivityParam(
    val dataIdentityKey: String,
    val dataImplKey: String,
    val showPageUser: Boolean,
    val pageUserPageSize: Int,
    val pageUserStartIndex: Int,
    val showGroupUser: Boolean,
    val showGroup: Boolean,
    val showRole: Boolean,
    val showSite: Boolean,
    /** 人员单选*/
    private val userSingle: Boolean,
    /** 组单选*/
    private val groupSingle: Boolean,
    /** 角色组单选*/
    private val roleSingle: Boolean,
    /** 站点单选*/
    private val siteSingle: Boolean,
    val disableGroupFatherCheck: Boolean,
    val allowEmptySelect: Boolean,
    val title: String,
    val confirmText: String,
    val bottomSelectTip: String
) : Parcelable {

    /**
     * Maps each of the four listed SelectType values to its own private flag. Any other SelectType
     * value falls to else and returns false, which means multiple choice.
     */
    fun isSingleSelect(selectType: SelectType): Boolean {
        return when (selectType) {
            SelectType.USER -> userSingle
            SelectType.GROUP -> groupSingle
            SelectType.ROLE -> roleSingle
            SelectType.SITE -> siteSingle
            else -> false
        }
    }

    /**
     * Because the companion object is named CREATOR, the class gets the static CREATOR field that
     * Android's Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<SelectActivityParam> {
        override fun createFromParcel(parcel: Parcel): SelectActivityParam {
            // The reads must mirror writeToParcel exactly: two strings, showPageUser, the two
            // paging ints, ten boolean ints, then three strings. A written 1 becomes true and 0
            // becomes false. If a string in the parcel is null, the !! throws
            // NullPointerException.
            return SelectActivityParam(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which the Creator contract
         * uses when unparceling arrays.
         */
        override fun newArray(size: Int): Array<SelectActivityParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the fields is a file descriptor or another special parcel object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the values in the order createFromParcel reads them. A new field must go at the same
     * position in both methods, or every value after it is read into the wrong parameter.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataIdentityKey)
        parcel.writeString(dataImplKey)
        // Boolean values are encoded as 1 or 0 ints, and createFromParcel decodes them with != 0.
        parcel.writeInt(if (showPageUser) 1 else 0)
        parcel.writeInt(pageUserPageSize)
        parcel.writeInt(pageUserStartIndex)
        parcel.writeInt(if (showGroupUser) 1 else 0)
        parcel.writeInt(if (showGroup) 1 else 0)
        parcel.writeInt(if (showRole) 1 else 0)
        parcel.writeInt(if (showSite) 1 else 0)
        parcel.writeInt(if (userSingle) 1 else 0)
        parcel.writeInt(if (groupSingle) 1 else 0)
        parcel.writeInt(if (roleSingle) 1 else 0)
        parcel.writeInt(if (siteSingle) 1 else 0)
        parcel.writeInt(if (disableGroupFatherCheck) 1 else 0)
        parcel.writeInt(if (allowEmptySelect) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(confirmText)
        parcel.writeString(bottomSelectTip)

    }

    /**
     * Includes the private single-choice flags, so logs show every value that affects equality.
     */
    override fun toString(): String {
        return "SelectActivityParam(dataIdentityKey=$dataIdentityKey, dataImplKey=$dataImplKey" +
                ", showPageUser=$showPageUser" +
                ", pageUserPageSize=$pageUserPageSize" +
                ", pageUserStartIndex=$pageUserStartIndex" +
                ", showGroupUser=$showGroupUser" +
                ", showGroup=$showGroup" +
                ", showRole=$showRole" +
                ", showSite=$showSite" +
                ", userSingle=$userSingle" +
                ", groupSingle=$groupSingle" +
                ", roleSingle=$roleSingle" +
                ", siteSingle=$siteSingle" +
                ", disableGroupFatherCheck=$disableGroupFatherCheck" +
                ", allowEmptySelect=$allowEmptySelect" +
                ", title=$title" +
                ", confirmText=$confirmText" +
                ", bottomSelectTip=$bottomSelectTip" +
                ")"
    }

    /**
     * Compares the same eighteen values, in constructor order, and returns false at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectActivityParam) return false
        if (dataIdentityKey != other.dataIdentityKey) return false
        if (dataImplKey != other.dataImplKey) return false
        if (this.showPageUser != other.showPageUser) return false
        if (this.pageUserPageSize != other.pageUserPageSize) return false
        if (this.pageUserStartIndex != other.pageUserStartIndex) return false
        if (this.showGroupUser != other.showGroupUser) return false
        if (this.showGroup != other.showGroup) return false
        if (this.showRole != other.showRole) return false
        if (this.showSite != other.showSite) return false
        if (this.userSingle != other.userSingle) return false
        if (this.groupSingle != other.groupSingle) return false
        if (this.roleSingle != other.roleSingle) return false
        if (this.siteSingle != other.siteSingle) return false
        if (this.disableGroupFatherCheck != other.disableGroupFatherCheck) return false
        if (this.allowEmptySelect != other.allowEmptySelect) return false
        if (title != other.title) return false
        if (confirmText != other.confirmText) return false
        if (bottomSelectTip != other.bottomSelectTip) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the same values equals compares, so equal instances
     * hash equally. Booleans add 1 or 0, and Int.hashCode is the value itself. For example, a
     * pageUserPageSize of 20 adds 20 at its step.
     */
    override fun hashCode(): Int {
        var result = dataIdentityKey.hashCode()
        result = 31 * result + dataImplKey.hashCode()
        result = 31 * result + (if (showPageUser) 1 else 0)
        result = 31 * result + pageUserPageSize.hashCode()
        result = 31 * result + pageUserStartIndex.hashCode()
        result = 31 * result + (if (showGroupUser) 1 else 0)
        result = 31 * result + (if (showGroup) 1 else 0)
        result = 31 * result + (if (showRole) 1 else 0)
        result = 31 * result + (if (showSite) 1 else 0)
        result = 31 * result + (if (userSingle) 1 else 0)
        result = 31 * result + (if (groupSingle) 1 else 0)
        result = 31 * result + (if (roleSingle) 1 else 0)
        result = 31 * result + (if (siteSingle) 1 else 0)
        result = 31 * result + (if (disableGroupFatherCheck) 1 else 0)
        result = 31 * result + (if (allowEmptySelect) 1 else 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + confirmText.hashCode()
        result = 31 * result + bottomSelectTip.hashCode()
        return result
    }


}
