package com.huawei.astp.macle.sdk

import android.os.Parcel
import android.os.Parcelable

/**
 * A named look of the capsule (the "more" and "close" buttons at the top right of a mini app):
 * its two icons, its background colour and its border colour, all resource ids.
 */
class CapsuleTheme(
    val themeName: String,
    val moreIconResId: Int,
    val closeIconResId: Int,
    val backgroundColorResId: Int,
    val borderColorResId: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(themeName)
        parcel.writeInt(moreIconResId)
        parcel.writeInt(closeIconResId)
        parcel.writeInt(backgroundColorResId)
        parcel.writeInt(borderColorResId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CapsuleTheme> {
        override fun createFromParcel(parcel: Parcel): CapsuleTheme = CapsuleTheme(parcel)

        override fun newArray(size: Int): Array<CapsuleTheme?> = arrayOfNulls(size)
    }
}
