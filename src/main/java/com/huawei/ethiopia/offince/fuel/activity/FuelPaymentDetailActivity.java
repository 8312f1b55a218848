/*
 * Shows the details of a scanned fuel payment QR reply so the user can complete the payment.
 * onCreate reads the ScanFuelQrResp from the intent, then fills the amount, the currency and a
 * detail list from it. It also wires the complete button and observes the view model's
 * quickPayResult, whose handling lives in ResultObserver2.
 */
package com.huawei.ethiopia.offince.fuel.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.display.DisplayAdapter;
import com.huawei.ethiopia.offince.R;
import com.huawei.ethiopia.offince.databinding.ActivityFuelPaymentDetailBinding;
import com.huawei.ethiopia.offince.fuel.resp.ScanFuelQrResp;
import com.huawei.ethiopia.offince.fuel.viewmodel.QrCodeDetailViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.click.ViewClickHandler2;
import config.AppConfig;
import app.keys.KeyUtils;
import app.observers.ResultObserver2;
import app.mvvm.ui.ToolbarHelper;

@Route(path = "/offinceModule/fuelPaymentQrCodeDetail")
public class FuelPaymentDetailActivity extends DataBindingActivity<ActivityFuelPaymentDetailBinding, QrCodeDetailViewModel> {

    public static final int defaultCode = 0;

    /**
     * Filled from the intent in onCreate; null before that.
     */
    public ScanFuelQrResp scanFuelQrResp;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_fuel_payment_detail;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarHelper.setToolbarTitle(this, getString(R.string.payment), com.huawei.payment.mvvm.R.layout.common_toolbar);

        // The caller must put a ScanFuelQrResp under the key scanFuelQrResp, or
        // getSerializableExtra returns null and the next lines throw. Its amount must parse as a
        // double, and the %.2f pattern asks for two decimal places.
        scanFuelQrResp = (ScanFuelQrResp) getIntent().getSerializableExtra("scanFuelQrResp");

        // 应付金额 店铺币种
        binding.amountText.setText(KeyUtils.formatLocalized("%.2f", Double.parseDouble(scanFuelQrResp.getAmount())));
        binding.currencyText.setText(AppConfig.getCurrency());

        // 初始化详情列表
        binding.fuelDetailList.setLayoutManager(new LinearLayoutManager(this));
        DisplayAdapter adapter = new DisplayAdapter();
        binding.fuelDetailList.setAdapter(adapter);
        // The rows come from ScanFuelQrResp.getDisplayList: four of them, in that method's order.
        adapter.setList(scanFuelQrResp.getDisplayList(this));

        // The click goes to ViewClickHandler2 with this activity and the code 9; the handling is
        // inside that class.
        binding.completeButton.setOnClickListener(new ViewClickHandler2(this, 9));

        // 快捷支付结果
        viewModel.quickPayResult.observe(this, new ResultObserver2(this, 6));
    }
}
