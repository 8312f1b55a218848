/*
 * On a region pick, stores the code in pendingText and the index in regionUSSDCode, then refreshes
 * the submit state.
 */
package com.huawei.ethiopia.offince.fuel.activity

/**
 * Region code callback.
 */
class RegionCodeCallback(private val activity: InputFuelPaymentIntoNewActivity) : InputFuelPaymentIntoNewActivity.SelectCallback {
    override fun onSelected(index: Int, code: String) {
        activity.pendingText = code
        activity.binding.letterGivenBy.regionUSSDCode = index
        activity.updateSubmitEnabled()
    }
}
