package com.huawei.astp.macle.sdk

import android.os.Parcelable

/**
 * What the host app sets for the mini-app engine before the first launch; parcelled to the
 * mini-app process when apps run in their own process.
 */
interface MacleSettings : Parcelable {
    var useMultiProcess: Boolean
    var miniAppMaxNumber: Int
    var miniAppDefaultLogo: Int
    var menuItems: List<MacleMenuItem>
    var miniAppExitMode: MiniAppExitMode
    var capsuleThemes: List<CapsuleTheme>
    var navigationBarCustom: NavigationBarCustom
    var reportCustom: ReportCustom
    var enableHybridCache: Boolean
    var maxOperatingLogNum: Int
    var maxBiLogNum: Int
    var enableDebug: Boolean
    var checkPaymentAuthorization: Boolean
    var useGoogleMap: Boolean
    var maxRetryTimes: Int
}
