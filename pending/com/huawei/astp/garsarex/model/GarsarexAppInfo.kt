package com.huawei.astp.garsarex.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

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
 */
@Parcelize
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
) : Parcelable
