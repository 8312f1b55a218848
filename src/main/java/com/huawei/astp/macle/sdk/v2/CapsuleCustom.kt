/*
 * Parcels the host's capsule themes together with the theme name chosen for each app id.
 * writeToParcel writes a count before each collection, and the Parcel constructor uses those
 * counts to read the same items back in the same order.
 */
package com.huawei.astp.macle.sdk.v2

import android.os.Parcel
import android.os.Parcelable
import com.huawei.astp.macle.sdk.CapsuleTheme

/**
 * The capsule themes a host offers, and which theme name each mini app id uses.
 */
class CapsuleCustom(
    val capsuleThemes: List<CapsuleTheme>,
    val appThemes: Map<String, String>
) : Parcelable {

    /**
     * Each count sizes the reads that follow: for example, 2 themes and 1 mapping are read as two
     * CapsuleTheme parcelables and then one key and value pair. A null key or value read back
     * becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) {
            // Uses CapsuleTheme's class loader to rebuild each theme; the !! throws if a null
            // theme was parcelled.
            parcel.readParcelable<CapsuleTheme>(CapsuleTheme::class.java.classLoader)!!
        },
        HashMap<String, String>().also { map ->
            repeat(parcel.readInt()) { map[parcel.readString() ?: ""] = parcel.readString() ?: "" }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(capsuleThemes.size)
        capsuleThemes.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(appThemes.size)
        // Each key is written directly before its value, which is the order the constructor reads
        // them in.
        appThemes.forEach { (k, v) ->
            parcel.writeString(k)
            parcel.writeString(v)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CapsuleCustom> {
        override fun createFromParcel(parcel: Parcel): CapsuleCustom = CapsuleCustom(parcel)

        override fun newArray(size: Int): Array<CapsuleCustom?> = arrayOfNulls(size)
    }
}
