/*
 * Shows the outcome of binding a customer. The title, subtitle and a list of label/value rows all
 * come from the BindCustomerResp passed in the launching intent, with an OK button below.
 */
package com.huawei.module_transfer.ui.c2b;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.c2b.SuccessItemAdapter;
import app.transfer.SwitchClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.mvvm.BaseViewModel;
import com.huawei.module_transfer.R;
import com.huawei.module_transfer.databinding.ActivityBindCustomerSuccessBinding;
import com.huawei.module_transfer.ui.resp.BindCustomerResp;
import com.huawei.payment.mvvm.DataBindingActivity;

@Route(path = "/transferModule/bindCustomerSuccess")
public class BindCustomerSuccessActivity extends DataBindingActivity<ActivityBindCustomerSuccessBinding, BaseViewModel> {

    public BindCustomerResp bindCustomerResp;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bind_customer_success;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "bindCustomerResp" extra is required. It is dereferenced below without a null check,
        // so launching without it throws.
        bindCustomerResp = (BindCustomerResp) getIntent().getSerializableExtra("bindCustomerResp");
        binding.rvOtherInfo.setLayoutManager(new LinearLayoutManager(this));
        // Rows appear in the order getDisplayItems returns them, each rendered with the
        // item_common_success layout.
        binding.rvOtherInfo.setAdapter(new SuccessItemAdapter(R.layout.item_common_success, bindCustomerResp.getDisplayItems()));
        binding.tvTitle.setText(bindCustomerResp.getTitle());
        binding.tvTip.setText(bindCustomerResp.getSubTitle());
        binding.lbOk.setOnClickListener(new SwitchClickListener(this, 20));
    }
}
