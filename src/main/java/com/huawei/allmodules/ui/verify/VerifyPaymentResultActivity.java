/*
 * Fills the verify-payment result screen from the payment carried in the launching intent.
 * onCreate sets the toolbar and the finish button, then tries the Parcelable extra first and the
 * Serializable extra second. Only when one of them is present does showPaymentResult write the
 * title, subtitle, amount and currency into the bound views. It also lists the rows in a vertical
 * RecyclerView.
 */
package com.huawei.allmodules.ui.verify;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.ViewClickDispatcher;
import app.mvvm.ui.ToolbarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityVerifyPaymentResultBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;

/**
 * Shows the payment that VerifyPaymentActivity found: its title, amount and rows. The payment comes
 * as the "result" extra (Parcelable) or the "verifyPaymentResp" extra (Serializable); finishing goes
 * back to the home screen.
 */
@Route(path = "/partner/verifyPaymentResult")
public class VerifyPaymentResultActivity extends DataBindingActivity<ActivityVerifyPaymentResultBinding, VerifyPaymentViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_verify_payment_result;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.verify_payment), com.huawei.payment.mvvm.R.layout.common_toolbar);
        binding.lbFinish.setOnClickListener(new ViewClickDispatcher(this, 1));
        // getParcelableExtra returns null when the key is absent, which moves the lookup on to the
        // Serializable key.
        VerifyPaymentResp resp = getIntent().getParcelableExtra("result");
        if (resp == null) {
            resp = (VerifyPaymentResp) getIntent().getSerializableExtra("verifyPaymentResp");
        }
        // With neither extra present, the views keep their layout defaults and no adapter is set.
        if (resp != null) {
            showPaymentResult(resp);
        }
    }

    public final void showPaymentResult(VerifyPaymentResp resp) {
        binding.tvTitle.setText(resp.getTitle());
        binding.tvSubtitle.setText(resp.getSubTitle());
        binding.tvAmount.setText(resp.getActualAmount());
        binding.tvCurrencyPre.setText(resp.getCurrency());
        // A new layout manager and adapter are set on every call, so calling it again replaces the
        // previous rows.
        binding.rvOtherInfo.setLayoutManager(new LinearLayoutManager(this));
        // A null row list becomes an empty one, so the adapter always receives a list.
        binding.rvOtherInfo.setAdapter(new DisplayItemAdapter(R.layout.verify_payment_item_display,
            resp.getDisplayItems() == null ? new ArrayList<>() : resp.getDisplayItems()));
    }
}
