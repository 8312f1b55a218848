/*
 * Carries the host's log-report switch across processes as a single int. The Parcel constructor
 * reads exactly what writeToParcel writes, and CREATOR is the companion Android uses to rebuild
 * the object.
 */
package com.huawei.astp.macle.sdk

import android.os.Parcel
import android.os.Parcelable

/**
 * Log reporting switch of the host: 0 keeps reports off outside debug mode.
 */
class ReportCustom(var logReportSwitch: Int) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(logReportSwitch)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReportCustom> {
        override fun createFromParcel(parcel: Parcel): ReportCustom = ReportCustom(parcel)

        override fun newArray(size: Int): Array<ReportCustom?> = arrayOfNulls(size)
    }
}
