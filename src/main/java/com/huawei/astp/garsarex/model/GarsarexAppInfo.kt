package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

/**
 * 小程序信息定义类
 * @property id 小程序APPID
 * @property name 小程序名称
 * @property instanceId 合作伙伴小程序应用包ID
 * @property version 小程序版本号
 * @property logo 小程序logo的url
 * @property packageUrl 小程序包url
 * @property status 小程序状态
 * @property isExperience 是否是体验版
 * @property sign 体验版小程序签名信息
 * @property qrCodeType 扫码来源
 * @property rating 小程序评分
 * @property debugServerUrl 远程联调URL
 *
 * The parcel holds the fields in declaration order (what @Parcelize would write; the build has no
 * parcelize compiler plugin).
 */
data class GarsarexAppInfo(
    var id: String = "",
    var name: String = "",
    var instanceId: String = "",
    var version: String = "",
    var logo: String = "",
    var packageUrl: String = "",
    var status: String = "",
    @Expose var isExperience: Boolean = false,
    @Expose var sign: String = "",
    @Expose var qrCodeType: String = "MAPP_CODE",
    var rating: Float = 5.0f,
    var debugServerUrl: String = "",
    var debugPackageType: String = "dsl"
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readFloat(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(instanceId)
        parcel.writeString(version)
        parcel.writeString(logo)
        parcel.writeString(packageUrl)
        parcel.writeString(status)
        parcel.writeInt(if (isExperience) 1 else 0)
        parcel.writeString(sign)
        parcel.writeString(qrCodeType)
        parcel.writeFloat(rating)
        parcel.writeString(debugServerUrl)
        parcel.writeString(debugPackageType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GarsarexAppInfo> {
        override fun createFromParcel(parcel: Parcel): GarsarexAppInfo = GarsarexAppInfo(parcel)

        override fun newArray(size: Int): Array<GarsarexAppInfo?> = arrayOfNulls(size)
    }
}
