/*
 * Declares the screen-side operations that code opening a mini app or mini game drives. These
 * cover refreshing the shown app data, name and logo, switching between the loading view, the open
 * view and the error or status views, and exiting. Implementers also expose their launcher through
 * maApp.
 */
package com.huawei.astp.macle.ui

import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.macle.store.GarsarexAppLauncher

interface OpenUIOperation {
    /**
     * The launcher the implementing screen works with; each implementer supplies its own.
     */
    val maApp: GarsarexAppLauncher

    /**
     * 修改数据并刷新页面
     * @param appInfo：小程序或小游戏信息
     * @param isPerVersionPreview：是否使用最新版本预览
     */
    fun refreshData(
        appInfo: RsMiniAppInfo,
        isPerVersionPreview: Boolean = true
    )

    /**
     * 更新名称
     */
    fun refreshName()

    /**
     * 更新LOGO
     */
    fun refreshLogo()

    /**
     * 显示加载中
     */
    fun showLoading()

    /**
     * 显示正常页面
     */
    fun changeToOpenView()

    /**
     * 开启小程序或小游戏失败
     */
    fun openFail()

    /**
     * 下载框架失败
     */
    fun downloadFwkFail()

    /**
     * 变更为不可见页面
     */
    fun changeToInactiveView()

    /**
     * 变更为已过期页面
     */
    fun changeToDeprecatedView()

    /**
     * 变更为设备管控页面
     */
    fun changeToDeviceControlView()

    /**
     * 变更为二维码过期页面
     */
    fun changeToQrCodeExpiredView()

    /**
     * 下载应用失败
     */
    fun downloadFail(errorCode: Int)

    /**
     * 变更为宿主不可用页面
     */
    fun changeToHostUnavailableView()

    /**
     * 退出mini app。
     */
    fun exitMiniApp()
}
