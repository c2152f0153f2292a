/*
 * Models a task record that Gson reads from JSON and that moves through Parcels. It has an
 * optional ClientTasksAction, which holds an optional ClientTasksActionParam wrapping a raw JSON
 * body. ClientTask writes taskId and taskType, a 0/1 flag with the nested action, then status and
 * timestamp. Each Creator reads back in exactly that order, so any added or moved field needs the
 * same change on both sides. isRemoteCallCancel compares taskId and taskType against two fixed
 * strings.
 */
package com.privovio.data.models.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class ClientTask(
    @SerializedName("client_task_id")
    val taskId: String?,
    @SerializedName("client_task_type")
    val taskType: String?,
    @SerializedName("client_task_action")
    val taskAction: ClientTasksAction?,
    @SerializedName("client_task_status")
    val taskStatus: String?,
    @SerializedName("client_task_timestamp")
    val taskTimestamp: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientTask> = Creator()
    }

    /**
     * These fields carry no SerializedName, so Gson uses the property names name and params as the
     * JSON keys. Renaming a property changes the key it expects.
     */
    data class ClientTasksAction(
        val name: String? = null,
        val params: ClientTasksActionParam? = null
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ClientTasksAction> = Creator()
        }

        class Creator : Parcelable.Creator<ClientTasksAction> {
            override fun createFromParcel(parcel: Parcel): ClientTasksAction {
                // The flag follows name directly, matching writeToParcel below, which writes name,
                // then the flag, then params.
                return ClientTasksAction(
                    parcel.readString(),
                    // A leading int flag tells whether the params follow
                    if (parcel.readInt() == 0) null else ClientTasksActionParam.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ClientTasksAction?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // params is a val, so the null check smart-casts it for the writeToParcel call.
            if (params == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                params.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * body is a mutable var that defaults to null, so ClientTasksActionParam() with no arguments
     * holds no body.
     */
    data class ClientTasksActionParam(
        @SerializedName("body")
        var body: JsonElement? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ClientTasksActionParam> = Creator()
        }

        class Creator : Parcelable.Creator<ClientTasksActionParam> {
            override fun createFromParcel(parcel: Parcel): ClientTasksActionParam {
                // readString pairs with writeString of the JSON text in writeToParcel, and a null
                // body round-trips as null.
                return ClientTasksActionParam(parcel.readString()?.let { Gson().fromJson(it, JsonElement::class.java) })
            }

            override fun newArray(size: Int): Array<ClientTasksActionParam?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes body as JSON text, or a null string when body is null. For example, a
            // JsonObject {"k":"v"} is written as that text and parsed again on read.
            parcel.writeString(body?.toString())
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    class Creator : Parcelable.Creator<ClientTask> {
        override fun createFromParcel(parcel: Parcel): ClientTask {
            // Fields come back as id, type, the flag with the optional action, status and
            // timestamp. A 0 flag skips the nested read, so status is the next string read.
            return ClientTask(
                parcel.readString(),
                parcel.readString(),
                // A leading int flag tells whether the action follows
                if (parcel.readInt() == 0) null else ClientTasksAction.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClientTask?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Whether this task reports a remote call that has already been handled
     */
    fun isRemoteCallCancel(): Boolean =
        ((taskId == "task_remote_call_handled") &&
                (taskType == "trigger_on_receive"))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeString(taskType)
        if (taskAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            taskAction.writeToParcel(parcel, flags)
        }
        parcel.writeString(taskStatus)
        parcel.writeString(taskTimestamp)
    }

    override fun describeContents(): Int {
        return 0
    }
}
