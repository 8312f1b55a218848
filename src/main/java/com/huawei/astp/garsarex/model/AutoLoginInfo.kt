/*
 * Carries the data part of an auto-login reply across Android Parcels. writeToParcel writes the
 * nested result first and the status string second, and Creator reads them back in that same
 * order.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

// 应用自动登录返回数据中的 data 部分
data class AutoLoginInfo(
    @SerializedName("result")
    val result: AutoLoginResult,

    @SerializedName("status")
    val status: String // 返回状态
) : Parcelable {

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AutoLoginInfo> {
        override fun createFromParcel(parcel: Parcel): AutoLoginInfo {
            // The result is read before status to match the write order; reading them the other
            // way round would misread the parcel.
            return AutoLoginInfo(AutoLoginResult.CREATOR.createFromParcel(parcel), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AutoLoginInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoLoginInfo> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The token is written straight into this parcel with no wrapper, so the parent's read
        // order alone keeps the fields apart.
        result.writeToParcel(out,flags)
        out.writeString(status)
    }
}
