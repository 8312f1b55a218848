package com.huawei.astp.macle.sdk

import android.os.Parcel
import android.os.Parcelable

/**
 * Host overrides for the mini app's navigation bar: a back icon and a title colour resource;
 * -1 keeps the engine default.
 */
class NavigationBarCustom(
    val backIconResId: Int,
    val titleColorResId: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(backIconResId)
        parcel.writeInt(titleColorResId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NavigationBarCustom> {
        override fun createFromParcel(parcel: Parcel): NavigationBarCustom = NavigationBarCustom(parcel)

        override fun newArray(size: Int): Array<NavigationBarCustom?> = arrayOfNulls(size)
    }
}
