/*
 * Opens without a transition, asks the view model to load data for the "id" extra with an empty
 * second argument, and observes dispatchResult.
 */
package com.huawei.ethiopia.finance.loan.activity;

import app.ui.observer.LiveDataObserver;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceDispacherViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;


/**
 * Screen with no layout that loads data for the "id" extra and hands the result to a
 * LiveDataObserver.
 */
@Route(path = "/finance/financeDispacher")
public class FinanceDispacherActivity extends DataBindingActivity<ViewDataBinding, FinanceDispacherViewModel> {
    public String id;

    public String fundsLenderId;

    private final static int defaultValue = 0;

    @Override
    public final int getLayoutId() {
        // Returns 0, the same constant onCreate passes as both transition animations; 0 in
        // overridePendingTransition means no animation.
        return defaultValue;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(defaultValue, defaultValue);
        id = getIntent().getStringExtra("id");
        fundsLenderId = getIntent().getStringExtra("fundsLenderId");
        viewModel.loadData(id, "");
        viewModel.dispatchResult.observe(this, new LiveDataObserver(this, 3));
    }
}
