/*
 * Holds a nested, nullable description that Gson reads from JSON through the SerializedName keys
 * and that moves between Android components as Parcelables. CardClick owns an optional
 * CardClickAction, which owns an optional CardClickActionParam wrapping a raw JSON body. Each
 * writeToParcel and its matching Creator must handle fields in the same order. Every nested object
 * is preceded by an int flag, 0 for null and 1 for present, so the reader and writer stay aligned.
 */
package com.privovio.data.models.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so JSON that lacks either key still maps, and Gson leaves the missing
 * key as null.
 */
data class CardClick(
    @SerializedName("action")
    val action: CardClickAction?,
    @SerializedName("card_click_type")
    val cardClickType: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardClick> = Creator()

        const val LINK = "link"
        const val APP_LINK = "app_link"
        const val WEB_LINK = "web_link"
        const val INTERNAL = "internal"
        const val UNKNOWN_TYPE = "unknown_type"

        /**
         * baseUrlType is a plain String, so nothing here restricts it to these values.
         */
        const val HOST_TYPE_PORTAL = "PORTAL"
        const val HOST_TYPE_LOGIN = "LOGIN"
        const val HOST_TYPE_CLOUD = "CLOUD"
    }

    data class CardClickAction(
        @SerializedName("path")
        val path: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("link")
        val link: String?,
        @SerializedName("params")
        var params: CardClickActionParam? = null,
        @SerializedName("base_url_type")
        val baseUrlType: String?
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardClickAction> = Creator()
        }

        class Creator : Parcelable.Creator<CardClickAction> {
            override fun createFromParcel(parcel: Parcel): CardClickAction {
                // Reads path, name, link, the flag with optional params, then baseUrlType,
                // mirroring writeToParcel. For example, null params give the sequence path, name,
                // link, 0, baseUrlType.
                return CardClickAction(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // A leading int flag tells whether the params follow
                    if (parcel.readInt() == 0) null else CardClickActionParam.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CardClickAction?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(path)
            parcel.writeString(name)
            parcel.writeString(link)
            // The local copy is needed because params is a var. Kotlin cannot smart-cast a mutable
            // property, and the copy keeps the null check and the write on the same value.
            val params = this.params
            if (params == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                params.writeToParcel(parcel, flags)
            }
            parcel.writeString(baseUrlType)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class CardClickActionParam(
        @SerializedName("body")
        var body: JsonElement?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardClickActionParam> = Creator()
        }

        class Creator : Parcelable.Creator<CardClickActionParam> {
            override fun createFromParcel(parcel: Parcel): CardClickActionParam {
                // readString pairs with writeString in writeToParcel. A null body writes a null
                // string and reads back as null.
                return CardClickActionParam(parcel.readString()?.let { Gson().fromJson(it, JsonElement::class.java) })
            }

            override fun newArray(size: Int): Array<CardClickActionParam?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stores body as its JSON text, and the Creator parses that text back into a
            // JsonElement with a new Gson instance.
            parcel.writeString(body?.toString())
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    class Creator : Parcelable.Creator<CardClick> {
        /**
         * Reads the flag, then the optional action, then cardClickType, in the order writeToParcel
         * writes them.
         */
        override fun createFromParcel(parcel: Parcel): CardClick {
            return CardClick(
                // A leading int flag tells whether the action follows
                if (parcel.readInt() == 0) null else CardClickAction.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardClick?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // action is a val, so the null check smart-casts it directly, unlike the var params in
        // CardClickAction.
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
        parcel.writeString(cardClickType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
