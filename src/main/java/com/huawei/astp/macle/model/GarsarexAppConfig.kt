/*
 * Holds the settings a host app gives the mini-app runtime: server and log-report endpoints,
 * framework address, limits, exit behavior, UI customizations, the event handler class, debug mode
 * and retry count. As a Parcelable it can be written into a Parcel and rebuilt. writeToParcel
 * flattens every property in a fixed order and CREATOR reads them back in that same order. A
 * Parcel stores no field names, so adding, removing or reordering a property on one side without
 * the other shifts every later value.
 */
package com.huawei.astp.macle.model

import android.os.Parcel
import android.os.Parcelable

import app.miniapp.download.DefaultEventHandler

import com.huawei.astp.macle.sdk.CapsuleTheme
import com.huawei.astp.macle.sdk.MacleMenuItem
import com.huawei.astp.macle.sdk.MiniAppExitMode
import com.huawei.astp.macle.sdk.NavigationBarCustom
import com.huawei.astp.macle.sdk.v2.CapsuleCustom


/**
 * Every property has a default, so callers pass only what they change; the data-class equality
 * covers all of them, including the lists.
 */
data class GarsarexAppConfig(
    /**
    url of server
     */
    var serverUrl: String = "",

    /**
     * port of the ServerUrl
     */
    var serverPort: Int = 443,

    /**
     * url of server that log reports are sent to
     */
    var reportServerUrl: String = "",

    /**
     * port of the ReportServerUrl
     */
    var reportServerPort: Int = 7000,

    /**
     * The remote address of the MiniApp framework, defaults to an empty string.
     */
    var fwkAddress: String = "",

    /**
     * max number of parallel miniApps
     */
    var miniAppMaxNumber: Int = 5,

    /**
     * Whether the MiniApp should be launched on a separate process.
     */
    var useMultiProcess: Boolean = false,

    /**
     * Action after exiting the miniApp
     */
    var miniAppExitMode: MiniAppExitMode = MiniAppExitMode.Exit,

    /**
     * default logo image resId
     */
    var defaultLogo: Int = -1,

    /**
     * @Param [logReportSwitch] flag to enable/disable log report
     */
    var logReportSwitch: Boolean = false,

    /**
     * Whether payment authorization is checked
     */
    var checkPaymentAuthorization: Boolean = true,

    /**
     * If it is true, use GoogleMap.
     */
    var useGoogleMap: Boolean = true,

    /**
     * Custom menu items
     */
    val menuItems: List<MacleMenuItem> = arrayListOf(),

    /**
     * Custom capsule themes
     */
    val capsuleThemes: List<CapsuleTheme> = arrayListOf(),

    /**
     * Custom capsule
     */
    var capsuleCustom: CapsuleCustom = CapsuleCustom(emptyList(), emptyMap()),

    /**
     * Custom navigation bar
     */
    var navigationBarCustom: NavigationBarCustom = NavigationBarCustom(-1, -1),

    /**
     * Garsarex event handler class
     */
    var garsarexEventHandler: Class<out DefaultEventHandler> = DefaultEventHandler::class.java,

    /**
     * Enables debug mode
     */
    var enableDebug: Boolean = false,

    /**
     * Max retry times
     */
    var maxRetryTimes: Int = 2
): Parcelable {
    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(serverUrl)
        out.writeInt(serverPort)
        out.writeString(reportServerUrl)
        out.writeInt(reportServerPort)
        out.writeString(fwkAddress)
        out.writeInt(miniAppMaxNumber)
        // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(if (useMultiProcess) 1 else 0)
        // The exit mode is written as its enum name, and valueOf on the reading side throws if no
        // constant has that name.
        out.writeString(miniAppExitMode.name)
        out.writeInt(defaultLogo)
        out.writeInt(if (logReportSwitch) 1 else 0)
        out.writeInt(if (checkPaymentAuthorization) 1 else 0)
        out.writeInt(if (useGoogleMap) 1 else 0)
        // Writes the size before the entries, so the reader knows how many to read: List(2) { ...
        // } reads exactly two items.
        out.writeInt(menuItems.size)
        menuItems.forEach {
            out.writeParcelable(it, flags) }
        out.writeInt(capsuleThemes.size)
        capsuleThemes.forEach {
            out.writeParcelable(it, flags) }
        out.writeParcelable(capsuleCustom, flags)
        out.writeParcelable(navigationBarCustom, flags)
        // A Class object is Serializable, so it is written this way; the reader casts it back to
        // the expected handler type without a check.
        out.writeSerializable(garsarexEventHandler)
        out.writeInt(if (enableDebug) 1 else 0)
        out.writeInt(maxRetryTimes)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<GarsarexAppConfig> {
            // Reads must follow the exact order of writeToParcel; the string properties are
            // non-null, so the !! assumes the writer never wrote null.
            override fun createFromParcel(parcel: Parcel): GarsarexAppConfig {
                return GarsarexAppConfig(
                        serverUrl = parcel.readString()!!,
                        serverPort = parcel.readInt(),
                        reportServerUrl = parcel.readString()!!,
                        reportServerPort = parcel.readInt(),
                        fwkAddress = parcel.readString()!!,
                        miniAppMaxNumber = parcel.readInt(),
                        useMultiProcess = parcel.readInt() != 0,
                        miniAppExitMode = MiniAppExitMode.valueOf(parcel.readString() as String),
                        defaultLogo = parcel.readInt(),
                        logReportSwitch = parcel.readInt() != 0,
                        checkPaymentAuthorization = parcel.readInt() != 0,
                        useGoogleMap = parcel.readInt() != 0,
                        menuItems = List(parcel.readInt()) {
                            // Uses this class's class loader to find the concrete Parcelable
                            // classes; a null entry fails at the !!.
                            parcel.readParcelable<MacleMenuItem>(GarsarexAppConfig::class.java.classLoader)!!
                        },
                        capsuleThemes = List(parcel.readInt()) {
                            parcel.readParcelable<CapsuleTheme>(GarsarexAppConfig::class.java.classLoader)!!
                        },
                        capsuleCustom = parcel.readParcelable<CapsuleCustom>(GarsarexAppConfig::class.java.classLoader) as CapsuleCustom,
                        navigationBarCustom = parcel.readParcelable<NavigationBarCustom>(GarsarexAppConfig::class.java.classLoader) as NavigationBarCustom,
                        garsarexEventHandler = parcel.readSerializable() as Class<out DefaultEventHandler>,
                        enableDebug = parcel.readInt() != 0,
                        maxRetryTimes = parcel.readInt()
                )
            }

            // Returns an array of nulls of the requested size, which Android fills when
            // unparcelling arrays of this type.
            override fun newArray(size: Int): Array<GarsarexAppConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
