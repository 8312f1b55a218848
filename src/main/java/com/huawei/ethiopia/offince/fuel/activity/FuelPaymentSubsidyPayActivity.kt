/*
 * Collects a PIN for a fuel subsidy payment, sends it with the subsidy details passed in by the
 * caller, and closes once the request succeeds.
 */
package com.huawei.ethiopia.offince.fuel.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.huawei.ethiopia.offince.fuel.resp.QueryHasSubsidyResp
import com.huawei.ethiopia.offince.fuel.viewmodel.FuelPaymentViewModel
import com.huawei.payment.checkout.requestpin.BaseRequestPinActivity

import pin.PinKeyManager

class FuelPaymentSubsidyPayActivity : BaseRequestPinActivity() {

    lateinit var queryHasSubsidyResp: QueryHasSubsidyResp
    private lateinit var viewModel: FuelPaymentViewModel

    /**
     * The request fields come from the subsidy response. The PIN is encrypted by PinKeyManager and
     * sent together with the current pin key version.
     */
    override fun onPinEntered(pin: String) {
        val params = linkedMapOf<String, Any>(
            "subsidyCode" to queryHasSubsidyResp.subsidyCode,
            "amount" to queryHasSubsidyResp.actualAmountDisplay,
            "fuelType" to queryHasSubsidyResp.fuelType,
            "lastKilometer" to queryHasSubsidyResp.lastKilometer,
            "pinVersion" to PinKeyManager.getPinKeyBean().pinKeyVersion,
            "initiatorPin" to PinKeyManager.encryptPin(pin),
        )
        viewModel.requestSubsidy(params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required extra. The cast throws if it is missing, and onPinEntered relies on it being
        // set here.
        queryHasSubsidyResp = intent.getSerializableExtra("data") as QueryHasSubsidyResp

        // Only a successful subsidyResult closes the screen; any other result leaves it open.
        viewModel = ViewModelProvider(this).get(FuelPaymentViewModel::class.java).apply {
            subsidyResult.observe(this@FuelPaymentSubsidyPayActivity) { resource ->
                if (resource.isSuccess) {
                    finish()
                }
            }
        }
    }
}
