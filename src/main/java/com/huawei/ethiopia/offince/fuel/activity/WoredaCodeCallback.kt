/*
 * On a woreda pick, stores only the picked index in woredaUSSDCode, then refreshes the submit
 * state.
 */
package com.huawei.ethiopia.offince.fuel.activity

/**
 * Woreda code callback.
 */
class WoredaCodeCallback(private val activity: InputFuelPaymentIntoNewActivity) : InputFuelPaymentIntoNewActivity.SelectCallback{
    override fun onSelected(index: Int, code: String) {
        activity.binding.letterGivenBy.woredaUSSDCode = index
        activity.updateSubmitEnabled()
    }
}
