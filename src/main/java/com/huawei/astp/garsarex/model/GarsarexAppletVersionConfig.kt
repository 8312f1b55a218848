package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Key-value entry; needHash defaults to true unless callers explicitly pass false.
 * The parcel holds the fields in declaration order (what @Parcelize would write; the build has no
 * parcelize compiler plugin).
 */
data class GarsarexAppletVersionConfig(
    var key: String = "",
    var value: String = "",
    var needHash: Boolean = true
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(if (needHash) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GarsarexAppletVersionConfig> {
        override fun createFromParcel(parcel: Parcel): GarsarexAppletVersionConfig = GarsarexAppletVersionConfig(parcel)

        override fun newArray(size: Int): Array<GarsarexAppletVersionConfig?> = arrayOfNulls(size)
    }
}
