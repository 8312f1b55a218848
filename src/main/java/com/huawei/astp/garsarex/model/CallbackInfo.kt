/*
 * Pairs a result code with a message and sends both through a Parcel. The constructor reads in the
 * same int-then-string order that writeToParcel writes.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

data class CallbackInfo(
    val code: Int,
    val message: String
) :
    Parcelable {

    /**
     * A null message makes !! throw, so message is never null after reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CallbackInfo> {
        override fun createFromParcel(parcel: Parcel): CallbackInfo {
            return CallbackInfo(parcel)
        }

        override fun newArray(size: Int): Array<CallbackInfo?> {
            return arrayOfNulls(size)
        }
    }
}
