/*
 * Holds the mini-app SDK settings with their defaults and moves them across process boundaries as
 * a Parcelable. writeToParcel flattens each field into the parcel in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads the fields back in that same order, so adding or
 * reordering a field means changing both places together. Booleans travel as 1 or 0 ints, the exit
 * mode as its enum name, and each list as a count followed by its elements.
 */
package com.huawei.astp.macle.sdkimpl

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.huawei.astp.macle.sdk.CapsuleTheme
import com.huawei.astp.macle.sdk.MacleMenuItem
import com.huawei.astp.macle.sdk.MacleSettings
import com.huawei.astp.macle.sdk.MiniAppExitMode
import com.huawei.astp.macle.sdk.NavigationBarCustom
import com.huawei.astp.macle.sdk.ReportCustom

class GarsarexSettingsImpl(
    override var useMultiProcess: Boolean = false,
    override var miniAppMaxNumber: Int = 5,
    override var miniAppDefaultLogo: Int = -1,
    override var menuItems: List<MacleMenuItem> = emptyList(),
    override var miniAppExitMode: MiniAppExitMode = MiniAppExitMode.Exit,
    override var capsuleThemes: List<CapsuleTheme> = emptyList(),
    override var navigationBarCustom: NavigationBarCustom = NavigationBarCustom(-1, -1),
    override var reportCustom: ReportCustom = ReportCustom(0),
    override var enableHybridCache: Boolean = true,
    maxOperatingLogNum: Int = 50,
    override var maxBiLogNum: Int = 100,
    override var enableDebug: Boolean = false,
    override var checkPaymentAuthorization: Boolean = true,
    override var useGoogleMap: Boolean = true,
    override var maxRetryTimes: Int = 2,
) : MacleSettings {

    /**
     * The setter logs and ignores any value below 50, so assigning 30 keeps the old value while
     * assigning 50 is accepted. The constructor argument goes straight to the backing field and
     * skips this check.
     */
    override var maxOperatingLogNum: Int = maxOperatingLogNum
        set(value) {
            if (value < 50) {
                Log.e("GarsarexSetting", "maxOperatingLogNum must larger than 50")
                return
            }
            field = value
        }

    /**
     * Rebuilds settings from a parcel written by writeToParcel. The reads must follow the write
     * order exactly, or every later field gets the wrong value.
     */
    constructor(parcel: Parcel) : this(
        useMultiProcess = parcel.readInt() != 0,
        miniAppMaxNumber = parcel.readInt(),
        miniAppDefaultLogo = parcel.readInt(),
        menuItems = MutableList(parcel.readInt()) {
            // Reads one element for each counted slot, using this class's loader to resolve the
            // parcelable class.
            parcel.readParcelable<MacleMenuItem>(GarsarexSettingsImpl::class.java.classLoader)
        } as List<MacleMenuItem>,
        miniAppExitMode = MiniAppExitMode.valueOf(parcel.readString()!!),
        capsuleThemes = MutableList(parcel.readInt()) {
            parcel.readParcelable<CapsuleTheme>(GarsarexSettingsImpl::class.java.classLoader)
        } as List<CapsuleTheme>,
        navigationBarCustom = parcel.readParcelable(GarsarexSettingsImpl::class.java.classLoader)!!,
        reportCustom = parcel.readParcelable(GarsarexSettingsImpl::class.java.classLoader)!!,
        enableHybridCache = parcel.readInt() != 0,
        maxOperatingLogNum = parcel.readInt(),
        maxBiLogNum = parcel.readInt(),
        enableDebug = parcel.readInt() != 0,
        checkPaymentAuthorization = parcel.readInt() != 0,
        useGoogleMap = parcel.readInt() != 0,
        maxRetryTimes = parcel.readInt(),
    )

    /**
     * Zero, because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (useMultiProcess) 1 else 0)
        out.writeInt(miniAppMaxNumber)
        out.writeInt(miniAppDefaultLogo)
        // The size is written first so the reader knows how many elements follow.
        out.writeInt(menuItems.size)
        menuItems.forEach { out.writeParcelable(it, flags) }
        out.writeString(miniAppExitMode.name)
        out.writeInt(capsuleThemes.size)
        capsuleThemes.forEach { out.writeParcelable(it, flags) }
        out.writeParcelable(navigationBarCustom, flags)
        out.writeParcelable(reportCustom, flags)
        out.writeInt(if (enableHybridCache) 1 else 0)
        out.writeInt(maxOperatingLogNum)
        out.writeInt(maxBiLogNum)
        out.writeInt(if (enableDebug) 1 else 0)
        out.writeInt(if (checkPaymentAuthorization) 1 else 0)
        out.writeInt(if (useGoogleMap) 1 else 0)
        out.writeInt(maxRetryTimes)
    }

    companion object {
        /**
         * Exposed as a static field, because Android looks up CREATOR by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<GarsarexSettingsImpl> {
            override fun createFromParcel(parcel: Parcel): GarsarexSettingsImpl {
                return GarsarexSettingsImpl(parcel)
            }

            override fun newArray(size: Int): Array<GarsarexSettingsImpl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
