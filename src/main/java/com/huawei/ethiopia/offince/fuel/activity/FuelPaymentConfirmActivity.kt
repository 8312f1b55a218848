package com.huawei.ethiopia.offince.fuel.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import fuel.payment.callbacks.FuelSubsidyAltCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.huawei.baselibs2.http.response.CouponBean
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityFuelPaymentConfirmBinding
import com.huawei.ethiopia.offince.fuel.repository.FuelWithoutSubsidyRepository
import com.huawei.ethiopia.offince.fuel.resp.QueryHasSubsidyResp
import com.huawei.ethiopia.offince.fuel.viewmodel.FuelPaymentViewModel
import com.huawei.payment.mvvm.DataBindingActivity
import pin.PinKeyManager
import app.fuel.payment.ConfirmResultHandler
import app.fuel.payment.FuelConfirmObserver
import app.mvvm.ui.Resource

/**
 * Overlay screen with no window transitions. Its content fades in, and it closes after a
 * successful payment.
 */
@Route(path = "/offinceModule/fuelPaymentConfirm")
class FuelPaymentConfirmActivity :
    DataBindingActivity<OffinceActivityFuelPaymentConfirmBinding, FuelPaymentViewModel>() {
    lateinit var navController: NavController
    lateinit var fuelType: FuelType

    lateinit var queryHasSubsidyResp: QueryHasSubsidyResp

    var coupon: CouponBean? = null

    override fun getLayoutId(): Int = R.layout.offince_activity_fuel_payment_confirm

    override fun onCreate(savedInstanceState: Bundle?) {
        // Zero animations before super suppress the system open transition. finish() does the same
        // for close.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        // The layout's navigation host (graph nav_fuel_pay) gives the controller the steps use.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fuel_pay) as NavHostFragment).navController
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, false)
        // Both extras are required. If either is absent or of another type, the cast throws and
        // the screen fails to start.
        fuelType = intent.getSerializableExtra("fuelType") as FuelType
        queryHasSubsidyResp = intent.getSerializableExtra("data") as QueryHasSubsidyResp
        binding.container.animate().alpha(1f).setDuration(200).start()
        // Runs 50 ms after the 200 ms fade begins and hands all incoming extras to the success
        // fragment. navController must be set by then.
        binding.container.postDelayed({
            navController.navigate(R.id.fuelPaySuccessFragment, intent.extras)
        }, 50)
        // A refusal is shown; a paid sale opens the success screen.
        viewModel.subsidyResult.observe(this, FuelConfirmObserver(0, ConfirmResultHandler(this)))
    }

    fun submitPayment(pin: String) {
        val params = mutableMapOf<String, Any?>()
        params["mobileNumber"] = queryHasSubsidyResp.mobileNumber
        params["amount"] = queryHasSubsidyResp.amount
        params["fuelType"] = queryHasSubsidyResp.fuelType
        val pinKeyVersion = PinKeyManager.getPinKeyBean().pinKeyVersion
        params["pinVersion"] = pinKeyVersion
        // A PIN longer than six characters is already encrypted
        val initiatorPin = if (pin.length > 6) {
            pin
        } else {
            PinKeyManager.encryptPin(pin)
        }

        params["initiatorPin"] = initiatorPin
        // FUEL_BARREL sends the extra company and volume fields. KEROSENE sends no plateNumber,
        // and every other type sends plateNumber only.
        if (fuelType == FuelType.FUEL_BARREL) {
            params["reference"] = queryHasSubsidyResp.reference
            params["company"] = queryHasSubsidyResp.company
            params["plateNumber"] = queryHasSubsidyResp.plateNumber
            params["letterGivenBy"] = queryHasSubsidyResp.letterGivenBy
            params["tinNumber"] = queryHasSubsidyResp.tinNumber
            params["literAmount"] = queryHasSubsidyResp.literAmount
        } else if (fuelType != FuelType.KEROSENE) {
            params["plateNumber"] = queryHasSubsidyResp.plateNumber
        }
        // For these three types couponId is always sent, as "" when no coupon is chosen.
        // lastKilometer is left out when it is null or empty.
        if (fuelType == FuelType.FUEL_BARREL || fuelType == FuelType.WITHOUT_SUBSIDY || fuelType == FuelType.FUEL_COUPON) {
            params["couponId"] = coupon?.couponId ?: ""
            if (!TextUtils.isEmpty(queryHasSubsidyResp.lastKilometer)) {
                params["lastKilometer"] = queryHasSubsidyResp.lastKilometer
            }
        }
        // Cancel a pending request before sending a new one
        viewModel.withoutSubsidyRepository?.cancel()
        // Observers see loading before the request starts. Storing the repository on the view
        // model lets the next submit cancel this one.
        viewModel.subsidyResult.value = Resource.loading(null)
        val repository = FuelWithoutSubsidyRepository(fuelType, params)
        viewModel.withoutSubsidyRepository = repository
        repository.sendRequest(FuelSubsidyAltCallback(viewModel))
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * If nothing can be popped, default back handling runs. If the pop lands on emptyFragment or
     * on no destination, the screen fades out over 200 ms and then finishes. Otherwise it stays on
     * the popped fragment.
     */
    override fun onBackPressed() {
        if (!navController.popBackStack()) {
            super.onBackPressed()
        } else {
            val currentDestination = navController.currentDestination
            if (currentDestination == null
                || currentDestination.id == R.id.emptyFragment
            ) {
                binding.container.animate().alpha(0f).setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            finish()
                        }
                    }).start()
            }
        }
    }

}
