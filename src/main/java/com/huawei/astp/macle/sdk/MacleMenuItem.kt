package com.huawei.astp.macle.sdk

import android.os.Parcel
import android.os.Parcelable

/**
 * A host-defined entry of the mini app's menu dialog: an id reported back on click, a label and
 * an icon resource. Hidden items are not shown.
 */
class MacleMenuItem(
    val menuId: String,
    val menuName: String,
    val menuIconResourceId: Int,
    var visible: Boolean = true
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt() != 0
    )

    fun setVisible(isVisible: Boolean): MacleMenuItem {
        visible = isVisible
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(menuId)
        parcel.writeString(menuName)
        parcel.writeInt(menuIconResourceId)
        parcel.writeInt(if (visible) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MacleMenuItem> {
        override fun createFromParcel(parcel: Parcel): MacleMenuItem = MacleMenuItem(parcel)

        override fun newArray(size: Int): Array<MacleMenuItem?> = arrayOfNulls(size)
    }
}
