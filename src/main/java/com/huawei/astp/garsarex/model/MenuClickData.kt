/*
 * Carries a menu button click, pairing a mini app instance with its current page path, so Android
 * components can pass it through a Parcel.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

//菜单按钮点击实体
data class MenuClickData(
    val miniAppInfo: MiniAppInfo,  //mini app实例信息
    val pagePath: String           //mini app当前的页面路径
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order is app info then path, and createFromParcel must read them back in that
        // same order.
        miniAppInfo.writeToParcel(out, flags)
        out.writeString(pagePath)
    }

    class Creator : Parcelable.Creator<MenuClickData> {
        override fun createFromParcel(parcel: Parcel): MenuClickData {
            // A null path string in the parcel makes the !! throw a NullPointerException.
            return MenuClickData(
                miniAppInfo = MiniAppInfo.CREATOR.createFromParcel(parcel),
                pagePath = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MenuClickData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
