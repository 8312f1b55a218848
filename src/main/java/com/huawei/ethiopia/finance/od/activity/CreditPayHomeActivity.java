package com.huawei.ethiopia.finance.od.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.partner.homev3.report.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditPayHomeBinding;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;
import java.util.List;

import app.loan.BankInfo2;
import app.mvvm.ui.ToolbarHelper;

/**
 * The overdraft (credit pay) home (/finance/odHome, opened by the finance dispatcher once the
 * service is active): its pages are the operator's overdraft contracts, the active ones with the
 * limit summary first, then the closed ones.
 */
@Route(path = "/finance/odHome")
public class CreditPayHomeActivity extends DataBindingActivity<FinanceActivityCreditPayHomeBinding, ViewModel> {
    public String bankCode;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_credit_pay_home;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.overdraft),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        bankCode = BankInfo2.INSTANCE.bankCode;
        List<Fragment> pages = new ArrayList<>();
        pages.add(CreditPayContractsFragment.newInstance(bankCode, true));
        pages.add(CreditPayContractsFragment.newInstance(bankCode, false));
        SimpleFragmentStateAdapter<Fragment> adapter = new SimpleFragmentStateAdapter<>(this);
        adapter.setFragments(pages);
        binding.viewPager.setAdapter(adapter);
    }
}
