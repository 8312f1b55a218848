/*
 * Hosts the financial service page for one bank, taking bank code, name, icon and overdraft
 * selection from the intent through ARouter injection in onCreate. Those values go into the shared
 * BankInfo2 singleton, and setupViewPager builds a one-page ViewPager2 holding a
 * FinanceServiceFragment. It also wires tab listeners that receive this activity, colours the
 * header by bank code and fills in the name and icon. Any later call, such as from onNewIntent,
 * only asks the existing fragment's view model to reload. Activity results are forwarded to all
 * fragments, and onDestroy resets the shared page index.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import v8.FallbackTabClickListener;
import v8.FirstTabClickListener;
import v8.ResetTabClickListener;
import v8.SecondTabClickListener;
import v8.ServicePageChangeCallback;

@Route(path = "/finance/finance")
public class FinanceServiceConfigActivity
        extends DataBindingActivity<FinanceActivityFinanceServiceConfigBinding, FinanceServiceViewModel> {

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * A non-null adapter marks the pager as already set up, which switches setupViewPager to
     * reload-only mode.
     */
    public SimpleFragmentStateAdapter pagerAdapter;

    /**
     * Kept so later calls can reach the page's view model without rebuilding the pager.
     */
    public FinanceServiceFragment serviceFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_finance_service_config;
    }


    public final void selectTab(int index) {
        // With a single page, any index other than 0 leaves the pager on page 0, so the bank
        // header stays visible. It is hidden only while some other page is current.
        binding.viewPager.setCurrentItem(index);
        binding.bankHeader.setVisibility(binding.viewPager.getCurrentItem() == 0 ? View.VISIBLE : View.GONE);
    }

    public final void setupViewPager() {
        // The reload uses the bank code the fragment was created with, so a new intent carrying a
        // different bankCode still reloads the first bank's data.
        if (pagerAdapter != null) {
            // Pages already set up: only reload the fragment's data
            serviceFragment.viewModel.loadData(serviceFragment.bankCode);
            return;
        }

        pagerAdapter = new SimpleFragmentStateAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);

        // 导航栏 ViewPager fragment
        ArrayList<Fragment> fragments = new ArrayList<>();
        serviceFragment = FinanceServiceFragment.newInstance(bankCode, selectOverDraft);
        fragments.add(serviceFragment);
        pagerAdapter.setFragments(fragments);

        // page click listener
        binding.secondTab.setOnClickListener(new SecondTabClickListener(this));
        binding.ivBankIcon.setOnClickListener(new FirstTabClickListener(this));
        binding.tvBankName.setOnClickListener(new FallbackTabClickListener(this));
        binding.bankHeader.setOnClickListener(new ResetTabClickListener(this));
        binding.viewPager.registerOnPageChangeCallback(new ServicePageChangeCallback(this));

        binding.bankHeader.setBackground(getResources().getDrawable(LoanUtils.getBankColor(bankCode)));
        // 默认选中首页service
        selectTab(DEFAULT_TAB_INDEX);

        // The three known bank codes map to localized names, which take priority over bankName.
        // Any other code uses bankName only when it is non-empty. For example, code "Awash" with
        // bankName "X" shows the localized Awash name, while code "ABC" with an empty bankName
        // leaves the layout's text.
        if (TextUtils.equals(bankCode, "CBE")) {
            binding.tvBankName.setText(getResources().getString(R.string.commercial_bank_of_ethiopia));
        } else if (TextUtils.equals(bankCode, "Siinqee")) {
            binding.tvBankName.setText(getResources().getString(R.string.bank_of_ethiopia_siinqee));
        } else if (TextUtils.equals(bankCode, "Awash")) {
            binding.tvBankName.setText(getResources().getString(R.string.bank_of_ethiopia_awash));
        } else if (!TextUtils.isEmpty(bankName)) {
            binding.tvBankName.setText(bankName);
        }
        AppUtils.loadImage(binding.ivBankIcon, bankIcon);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to each fragment held directly by the support FragmentManager,
        // including the service fragment.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the fields are read below; otherwise the bank values are still null when
        // copied into BankInfo2 and passed to the fragment.
        ARouter.getInstance().inject(this);
        ToolbarHelper.setToolbarTitle(this,
                getString(R.string.financial_service), com.huawei.payment.mvvm.R.layout.common_toolbar);
        BankInfo2 bankInfo = BankInfo2.INSTANCE;
        bankInfo.bankName = bankName;
        bankInfo.bankIcon = bankIcon;
        bankInfo.bankCode = bankCode;
        setupViewPager();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setupViewPager();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resets the shared page index so the next screen starts from page 0; the bank values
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
