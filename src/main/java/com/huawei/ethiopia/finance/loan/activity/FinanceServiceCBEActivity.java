/*
 * Hosts the financial service page for one bank, identified by its code, name, icon and overdraft
 * selection held in public fields. onCreate sets the toolbar title, copies the bank values into
 * the shared BankInfo2 singleton and calls setupViewPager. That method builds a one-page
 * ViewPager2 holding a FinanceServiceFragment, wires the tab and header clicks to selectTab,
 * colours the header by bank code and fills in the bank name and icon. Activity results are
 * forwarded to every fragment, and onDestroy resets the singleton's page index.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceServiceConfigBinding;
import com.huawei.digitalpayment.partner.homev3.report.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceServiceViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.common.AppUtils;
import app.loan.BankInfo2;
import app.loan.LoanUtils;
import app.mvvm.ui.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/finance/financeCBE")
public class FinanceServiceCBEActivity
        extends DataBindingActivity<FinanceActivityFinanceServiceConfigBinding, FinanceServiceViewModel> {

    public static final int DEFAULT_TAB_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_finance_service_config;
    }


    /**
     * Index 0 is the service page. The bank header is visible only while the pager shows it, also
     * when the index asked for is a page the pager lacks.
     */
    public final void selectTab(int index) {
        binding.viewPager.setCurrentItem(index);
        binding.bankHeader.setVisibility(binding.viewPager.getCurrentItem() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Creates a new adapter and fragment on every call, including from onNewIntent, so the page is
     * rebuilt rather than reused.
     */
    public final void setupViewPager() {
        SimpleFragmentStateAdapter pagerAdapter = new SimpleFragmentStateAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);

        // 导航栏 ViewPager fragment
        ArrayList<Fragment> fragments = new ArrayList<>();
        FinanceServiceFragment serviceFragment = FinanceServiceFragment.newInstance(bankCode, selectOverDraft);
        fragments.add(serviceFragment);
        pagerAdapter.setFragments(fragments);

        // page click listener
        binding.secondTab.setOnClickListener(v -> selectTab(1));
        binding.ivBankIcon.setOnClickListener(v -> selectTab(0));
        binding.tvBankName.setOnClickListener(v -> selectTab(0));
        binding.bankHeader.setOnClickListener(v -> selectTab(0));
        // Swipes or programmatic page changes go through selectTab as well, keeping the header
        // visibility in step with the shown page.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });

        // The header background is the drawable that LoanUtils maps from the bank code.
        binding.bankHeader.setBackground(getResources().getDrawable(LoanUtils.getBankColor(bankCode)));

        // 默认选中首页service
        selectTab(DEFAULT_TAB_INDEX);

        // The name is set only when bankName is non-empty, and then bank code "CBE" overrides it
        // with the localized full bank name. For example, bankName "X" with code "CBE" shows the
        // localized name, while an empty bankName leaves the layout's text even for "CBE".
        if(!TextUtils.isEmpty(bankName)) {
            binding.tvBankName.setText(bankName);
            if(TextUtils.equals(bankCode,"CBE")) {
                binding.tvBankName.setText(getResources().getString(R.string.commercial_bank_of_ethiopia));
            }
        }
        AppUtils.loadImage(binding.ivBankIcon, bankIcon);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to each fragment held directly by the support FragmentManager, so the
        // service fragment gets results of activities started from this screen.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments != null && !fragments.isEmpty()){
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this,
                getString(R.string.financial_service), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The shared singleton receives the bank values before the pages are built, so code that
        // reads BankInfo2 sees the bank this screen was opened for.
        BankInfo2 bankInfo = BankInfo2.INSTANCE;
        bankInfo.bankName = bankName;
        bankInfo.bankIcon = bankIcon;
        bankInfo.bankCode = bankCode;
        setupViewPager();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the pager for the new intent; the bank fields and BankInfo2 are not refreshed
        // here.
        setupViewPager();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resets the shared page index so a later screen starts from page 0; the bank values
        // stored in BankInfo2 are left in place.
        BankInfo2.INSTANCE.pageIndex = 0;
    }

    @Autowired
    public String bankCode;

    @Autowired
    public String bankName;

    @Autowired
    public String bankIcon;

    @Autowired
    public String selectOverDraft;
}
