/*
 * Shows five fuel payment options. A tap on one opens the payment info screen with the chosen
 * FuelType added to whatever extras this activity was started with.
 */
package com.huawei.ethiopia.offince.fuel.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityFuelPaymentBinding
import com.huawei.payment.mvvm.DataBindingActivity
import app.route.Router
import app.mvvm.ui.ToolbarHelper

@Route(path = "/offinceModule/fuelPayment")
class FuelPaymentActivity : DataBindingActivity<OffinceActivityFuelPaymentBinding, ViewModel>() {

    override fun getLayoutId(): Int = R.layout.offince_activity_fuel_payment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark))
        ToolbarHelper.setToolbarTitle(
            this,
            getString(R.string.fuel_payment),
            com.huawei.payment.mvvm.R.layout.common_toolbar
        )
        // Each layout passes one fixed FuelType. A tap opens one more screen and does not finish
        // this one.
        binding.withoutSubsidyLayout.setOnClickListener {
            openPaymentInfo(FuelType.WITHOUT_SUBSIDY)
        }
        binding.subsidyLayout.setOnClickListener {
            openPaymentInfo(FuelType.SUBSIDY)
        }
        binding.fuelCouponLayout.setOnClickListener {
            openPaymentInfo(FuelType.FUEL_COUPON)
        }
        binding.fuelBarrelLayout.setOnClickListener {
            openPaymentInfo(FuelType.FUEL_BARREL)
        }
        binding.kerosenseLayout.setOnClickListener {
            openPaymentInfo(FuelType.KEROSENE)
        }
    }

    /**
     * Copies the incoming extras first so data given to this screen travels on. It then sets
     * fuelType under the key that FuelPaymentConfirmActivity reads back with getSerializableExtra;
     * a fuelType already in the extras is overwritten.
     */
    fun openPaymentInfo(fuelType: FuelType) {
        val bundle = Bundle()
        bundle.putAll(intent.extras)
        bundle.putSerializable("fuelType", fuelType)
        Router.route(null, "/offinceModule/fuelPaymentInfo", bundle, null)
    }

}
