/*
 * Holds the backend login token from the auto-login result and makes it parcelable as a single
 * string. AutoLoginInfo writes it by calling writeToParcel directly and reads it back through
 * CREATOR, so its one string sits inline in the parent's parcel.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

// 应用自动登录返回数据中的 result 部分
data class AutoLoginResult(
    @SerializedName("access-token")
    val accessToken: String // 后端登录Token
) : Parcelable {

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AutoLoginResult> {
        override fun createFromParcel(parcel: Parcel): AutoLoginResult {
            // The !! throws NullPointerException if a null string is read at this position.
            return AutoLoginResult(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AutoLoginResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoLoginResult> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
    }
}
