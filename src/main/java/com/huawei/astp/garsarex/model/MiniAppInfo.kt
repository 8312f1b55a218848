/*
 * Carries a mini program's listing details and makes them Parcelable so Android can pass them
 * between components. writeToParcel writes the twelve fields in constructor order, and
 * Creator.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field therefore means changing both methods together.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 小程序应用信息
 */
data class MiniAppInfo constructor(
    val appId: String,
    val appName: String,
    val appSlogan: String = "",
    val appLogo: String = "",
    val appDesc: String = "",
    val status: String = "",
    val version: String = "",
    val rating: Float = 5F,
    val instanceId: String,
    val createTime: String = "",
    val modifyTime: String = "",
    val ownerName: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings and the float must stay in this sequence, because the reader in Creator has no
     * field tags and relies on position alone.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(appId)
        out.writeString(appName)
        out.writeString(appSlogan)
        out.writeString(appLogo)
        out.writeString(appDesc)
        out.writeString(status)
        out.writeString(version)
        out.writeFloat(rating)
        out.writeString(instanceId)
        out.writeString(createTime)
        out.writeString(modifyTime)
        out.writeString(ownerName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiniAppInfo> = Creator()
    }

    class Creator : Parcelable.Creator<MiniAppInfo> {
        override fun createFromParcel(`in`: Parcel): MiniAppInfo {
            val appId = `in`.readString()
            val appName = `in`.readString()
            val appSlogan = `in`.readString()
            val appLogo = `in`.readString()
            val appDesc = `in`.readString()
            val status = `in`.readString()
            val version = `in`.readString()
            val rating = `in`.readFloat()
            val instanceId = `in`.readString()
            val createTime = `in`.readString()
            val modifyTime = `in`.readString()
            val ownerName = `in`.readString()
            // The !! assertions match the non-null properties, since the values come from
            // writeToParcel, which writes only non-null strings.
            return MiniAppInfo(
                appId!!,
                appName!!,
                appSlogan!!,
                appLogo!!,
                appDesc!!,
                status!!,
                version!!,
                rating,
                instanceId!!,
                createTime!!,
                modifyTime!!,
                ownerName!!
            )
        }

        override fun newArray(i: Int): Array<MiniAppInfo?> {
            return arrayOfNulls(i)
        }
    }
}
