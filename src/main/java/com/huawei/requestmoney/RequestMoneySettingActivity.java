/*
 * Shows the request-money settings screen under a toolbar titled for editing request money, with a
 * block-user row and a favourites-list row that each get a click listener.
 */
package com.huawei.requestmoney;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.databinding.ActivitySettingRequestMoneyBinding;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import login.ui.ShortcutClickListener;

import app.observers.FuelMerchantActionClickListener;

import app.mvvm.ui.ToolbarHelper;

@Route(path = "/requestMoneyModule/settingRequestMoney")
public class RequestMoneySettingActivity extends DataBindingActivity<ActivitySettingRequestMoneyBinding, RequestMoneyViewModel> {

    public static final int defaultValue = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_request_money;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置Toolbar
        ToolbarHelper.setToolbarTitle(this, getString(R.string.edit_request_money), com.huawei.payment.mvvm.R.layout.common_toolbar);

        // Both rows get listeners built with the argument 1; what each click opens is decided
        // inside those listener classes, not here.
        binding.blockUserLayout.setOnClickListener(new ShortcutClickListener(1));

        binding.favorListLayout.setOnClickListener(new FuelMerchantActionClickListener(1));

    }


}
