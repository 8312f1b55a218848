/*
 * On a zone pick, stores the code in pendingCode and the index in zoomUSSDCode, then refreshes the
 * submit state.
 */
package com.huawei.ethiopia.offince.fuel.activity

/**
 * Zone code callback.
 */
class ZoneCodeCallback(private val activity: InputFuelPaymentIntoNewActivity) : InputFuelPaymentIntoNewActivity.SelectCallback {
    override fun onSelected(index: Int, code: String) {
        activity.pendingCode = code
        activity.binding.letterGivenBy.zoomUSSDCode = index
        activity.updateSubmitEnabled()
    }
}
