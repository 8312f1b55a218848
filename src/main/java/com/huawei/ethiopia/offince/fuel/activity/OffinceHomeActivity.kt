/*
 * Offline landing screen reached through the router path. It sets the status bar color and the
 * "offline" toolbar title. Its only action is the fuel payment row, which hands the click to
 * MultiFeatureClickListener. It uses no view model of its own, which is why the type argument is a
 * nullable ViewModel.
 */
package com.huawei.ethiopia.offince.fuel.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.click2.MultiFeatureClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.databinding.OffinceActivityOffinceHomeBinding
import com.huawei.payment.mvvm.DataBindingActivity
import app.mvvm.ui.ToolbarHelper

@Route(path = "/offinceModule/offinceHome")
class OffinceHomeActivity :
    DataBindingActivity<OffinceActivityOffinceHomeBinding, ViewModel?>() {
    override fun getLayoutId(): Int {
        return R.layout.offince_activity_offince_home
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏颜色
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark))
        ToolbarHelper.setToolbarTitle(
            this,
            getString(R.string.offline),
            com.huawei.payment.mvvm.R.layout.common_toolbar
        )
        binding.llFuelPayment.setOnClickListener(MultiFeatureClickListener(this, 11))
    }
}
