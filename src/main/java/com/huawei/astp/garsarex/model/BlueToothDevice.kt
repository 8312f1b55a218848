/*
 * Carries one Bluetooth scan result between components through an Android Parcel. writeToParcel
 * and the Parcel constructor must use the same field order. Each nullable list or Boolean is
 * written as an int presence flag first, so the two sides stay aligned.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable

data class BlueToothDevice(
    val RSSI: Int, //表示当前设备接收到扫描数据包时的信号强度。
    val advertisServiceUUIDs: List<ParcelUuid>? = null, //广播的服务UUID组成的数组。
    val connectable: Boolean? = null, //是否可连接。
    val deviceId: String, //用于区分设备的ID。
    val localName: String?,
    val name: String?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A flag of 0 means null, and in
     * that case no further value is read for that field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val arrayList = ArrayList<ParcelUuid>(size)
            for (i in 0 until size) {
                // A null element makes !! throw, so a restored list never contains nulls.
                arrayList.add(parcel.readParcelable(BlueToothDevice::class.java.classLoader)!!)
            }
            arrayList
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // For example, flag 1 followed by 0 yields false, while flag 0 alone yields null.
            parcel.readInt() != 0
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(RSSI)
        // Writes the presence flag, then the size, then each element. For example, two UUIDs are
        // written as 1, 2, uuid, uuid.
        if (advertisServiceUUIDs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(advertisServiceUUIDs.size)
            advertisServiceUUIDs.forEach { out.writeParcelable(it, flags) }
        }
        if (connectable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (connectable) 1 else 0)
        }
        out.writeString(deviceId)
        out.writeString(localName)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlueToothDevice> {
        override fun createFromParcel(parcel: Parcel): BlueToothDevice {
            return BlueToothDevice(parcel)
        }

        override fun newArray(size: Int): Array<BlueToothDevice?> {
            return arrayOfNulls(size)
        }
    }

}
