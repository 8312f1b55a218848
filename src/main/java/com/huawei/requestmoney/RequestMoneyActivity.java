/*
 * Shows the request-money orders on a two-page pager. onCreate hooks the two radio buttons to
 * their listeners and fills a SimpleFragmentStateAdapter with two RequestMoneyFragments that
 * differ only in their "role" argument, then opens page 0. RequestMoneyCheckedListener,
 * SwitchCheckedListener and RequestMoneyPageChangeListener each get the activity, and they carry
 * the sync between the buttons and the pager.
 */
package com.huawei.requestmoney;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.digitalpayment.partner.homev3.report.SimpleFragmentStateAdapter;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyBinding;
import com.huawei.requestmoney.fragment.RequestMoneyFragment;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import java.util.ArrayList;
import java.util.List;

import app.mvvm.ui.ToolbarHelper;
import app.requestmoney.listener.RequestMoneyCheckedListener;
import app.requestmoney.listener.RequestMoneyPageChangeListener;
import login.ui.SwitchCheckedListener;

/**
 * The request-money orders in two pages: page 0 the orders this user sent ("sender"), page 1 the
 * orders sent to this user ("receiver"). The radio buttons and the pager follow each other.
 */
public class RequestMoneyActivity extends DataBindingActivity<ActivityRequestMoneyBinding, RequestMoneyViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_request_money;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.request_money), com.huawei.payment.mvvm.R.layout.common_toolbar);

        binding.rbForSelf.setOnCheckedChangeListener(new RequestMoneyCheckedListener(this));
        binding.rbForMerchant.setOnCheckedChangeListener(new SwitchCheckedListener(this, 1));

        SimpleFragmentStateAdapter adapter = new SimpleFragmentStateAdapter(this);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(page("sender"));
        fragments.add(page("receiver"));
        // The list is assigned straight to the adapter's field, so notifyDataSetChanged is what
        // makes the adapter report both pages before it is attached.
        adapter.fragments = fragments;
        adapter.notifyDataSetChanged();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new RequestMoneyPageChangeListener(this));
        // Page 0 is the "sender" page, since the pages were added in that order.
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Builds a new fragment on each call, with the given role as its only argument.
     */
    private static RequestMoneyFragment page(String role) {
        Bundle args = new Bundle();
        args.putString("role", role);
        RequestMoneyFragment fragment = new RequestMoneyFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
