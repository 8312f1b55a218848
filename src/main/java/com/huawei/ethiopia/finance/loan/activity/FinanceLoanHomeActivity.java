/*
 * Hosts the loan home screen as a two-page ViewPager2: page 0 holds ApplyLoanFragment and page 1
 * holds MyTelebirrTelaFragment, with a hand-made tab bar of two layouts. Tapping a tab sets the
 * pager's current item. The page-change callback then swaps both tabs' icons and text colours so
 * that the current page's tab is highlighted. The funds lender id from the launching Intent is
 * stored on the view model before the pages are created. Activity results are forwarded to every
 * attached fragment.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceLoanHomeBinding;
import com.huawei.digitalpayment.partner.homev3.report.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.loan.fragment.MyTelebirrTelaFragment;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.mvvm.ui.ToolbarHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/finance/loanHome")
public class FinanceLoanHomeActivity extends DataBindingActivity<FinanceActivityFinanceLoanHomeBinding, FinanceApplyLoanViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_finance_loan_home;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null && !fragmentList.isEmpty()) {
            Iterator<Fragment> iterator = fragmentList.iterator();
            while (iterator.hasNext()) {
                Fragment fragment = iterator.next();
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark));
        ToolbarHelper.setToolbarTitle(this, getString(R.string.telebirr_agazh), com.huawei.payment.mvvm.R.layout.common_toolbar);
        String fundsLenderId = getIntent().getStringExtra("fundsLenderId");
        getIntent().getStringExtra("bankCode");
        // Set before either fragment is constructed and before the adapter is attached to the
        // pager.
        viewModel.fundsLenderId = fundsLenderId;
        SimpleFragmentStateAdapter adapter = new SimpleFragmentStateAdapter<Fragment>(this);
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new ApplyLoanFragment());
        list.add(new MyTelebirrTelaFragment());
        adapter.setFragments(list);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback((new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                super.onPageSelected(position);
                // Compares the pager's current item with defaultIndex. For example, tapping
                // llMyTelebirrMela sets item 1, so the else branch highlights that tab in
                // common_colorPrimary and greys the apply tab to colorTextLevel4.
                if (binding.viewPager.getCurrentItem() == defaultIndex) {
                    binding.ivApplyLoan.setImageResource(R.mipmap.finance_icon_finance_apply_loan_select);
                    binding.tvApplyLoan.setTextColor(ContextCompat.getColor(FinanceLoanHomeActivity.this, R.color.common_colorPrimary));
                    binding.ivMyTelebirrMela.setImageResource(R.mipmap.finance_icon_finance_my_telebirr_mela_unselect);
                    binding.tvMyTelebirrMela.setTextColor(ContextCompat.getColor(FinanceLoanHomeActivity.this, R.color.colorTextLevel4));
                } else {
                    binding.ivApplyLoan.setImageResource(R.mipmap.finance_icon_finance_apply_loan_unselect);
                    binding.tvApplyLoan.setTextColor(ContextCompat.getColor(FinanceLoanHomeActivity.this, R.color.colorTextLevel4));
                    binding.ivMyTelebirrMela.setImageResource(R.mipmap.finance_icon_finance_my_telebirr_mela_select);
                    binding.tvMyTelebirrMela.setTextColor(ContextCompat.getColor(FinanceLoanHomeActivity.this, R.color.common_colorPrimary));
                }
            }
        }));
        binding.llApplyLoan.setOnClickListener(v -> binding.viewPager.setCurrentItem(defaultIndex));
        // The second page sits one past defaultIndex, at position 1.
        binding.llMyTelebirrMela.setOnClickListener(v -> binding.viewPager.setCurrentItem(defaultIndex + 1));
    }

    /**
     * Page index of the apply tab, and also the index compared in onPageSelected.
     */
    private final static int defaultIndex = 0;
}
