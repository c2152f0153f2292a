/*
 * A Parcelable country and time zone entry whose UTC label and flag icon are derived from its time
 * zone name and country code. The init block runs fitSysTimeZone on every construction, so
 * utcFormat and iconRes that are passed in or read from a Parcel are replaced by recomputed
 * values. writeToParcel and the Parcel constructor must keep the same field order, with the
 * nullable iconRes stored as a presence flag followed by its value.
 */
package com.privovio.base.utils.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import icons.CountryIcons
import java.util.TimeZone
import app.ui.common.RxHelper

@Keep
data class CountryTimeZone(
    val country: String?,
    val countryCode: String?,
    val name: String?,
    val timeZoneName: String?,
    var utcFormat: String?,
    var iconRes:Int?
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A flag of 0 means iconRes was null and no value int follows.
            if(it == 0){
                null
            }else{
                parcel.readInt()
            }
        }
    ) {
    }
    init{
        // 根据时区名重新计算 UTC 显示和国家图标
        this.fitSysTimeZone()
    }

    /**
     * 将时区适配为系统时区
     * @return 适配为系统后的
     */
    fun fitSysTimeZone():CountryTimeZone{

        val sysTimeZone = TimeZone.getTimeZone(this.timeZoneName)
        this.utcFormat = RxHelper.formatTimeZoneToUTCString(sysTimeZone)
        this.iconRes = CountryIcons.getCountryIconRes(this.countryCode)
        return this
    }

    /**
     * 获取展示名
     * 此处包含 时区表示 + 国家名 + 时区名
     * @return 时区展示名
     */
    fun getShowName():String{
        // Null parts print as nothing; for example, utcFormat "UTC+08:00", country "China" and
        // name "Shanghai" give "UTC+08:00 China,Shanghai".
        return "${utcFormat?:""} ${country?:""},${name?:""}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(country)
            writeString(countryCode)
            writeString(name)
            writeString(timeZoneName)
            writeString(utcFormat)
            writeInt(iconRes?.let { 1 }?:0)
            iconRes?.let {
                writeInt(it)
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<CountryTimeZone> {
        override fun createFromParcel(parcel: Parcel): CountryTimeZone {
            return CountryTimeZone(parcel)
        }

        override fun newArray(size: Int): Array<CountryTimeZone?> {
            return arrayOfNulls(size)
        }
    }


}
