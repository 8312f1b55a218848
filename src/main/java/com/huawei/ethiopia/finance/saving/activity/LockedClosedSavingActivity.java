/*
 * Screen that lists a lender's saving accounts under the "closed" title. onCreate sets the status
 * bar and toolbar, reads the lender id and bank code from the intent, and attaches the account
 * adapter and its listener. It observes the view model's product list and then asks the view model
 * to load the accounts for the lender. Last, it wraps the recycler view with a loading dialog
 * builder and gives it a retry action.
 */
package com.huawei.ethiopia.finance.saving.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedClosedSavingBinding;
import com.huawei.ethiopia.finance.saving.adapter.LockedCloseSavingAccountAdapter;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.bridge.UiActionTask;
import app.click2.ActivityCallbacks;
import loading.LoadingDialogManager;
import app.observer2.HomeResultObserver;
import app.mvvm.ui.ToolbarHelper;

public class LockedClosedSavingActivity extends DataBindingActivity<FinanceActivityLockedClosedSavingBinding, LockedSavingViewModel> {
    public String fundsLenderId;
    public String bankCode;
    /**
     * Adapter built with this activity; its listener is set before it is attached to the list.
     */
    public LockedCloseSavingAccountAdapter adapter;
    /**
     * Builder returned by wrapping the recycler view; it holds the retry action set at the end of
     * onCreate.
     */
    public LoadingDialogManager.LoadingDialogBuilder pendingRequest;
    public static final int initialIndex = 0;
    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_locked_closed_saving;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorWhite));
        ToolbarHelper.setToolbarTitle(this, getString(R.string.closed), com.huawei.payment.mvvm.R.layout.common_toolbar);
        fundsLenderId = getIntent().getStringExtra("fundsLenderId");
        bankCode = getIntent().getStringExtra("bankCode");
        adapter = new LockedCloseSavingAccountAdapter(this);
        adapter.listener = new ActivityCallbacks(this);
        binding.recyclerView.setAdapter(adapter);
        // The observer is attached before loading starts, so the loaded list reaches it.
        viewModel.productList.observe(this, new HomeResultObserver(this, 6));
        // Loads the accounts for the lender id from the intent; the false flag is passed as given.
        viewModel.loadSavingAccounts(fundsLenderId, false);
        // Wrapping happens after the load call, so the retry action is set only once a load has
        // already started.
        pendingRequest = LoadingDialogManager.getInstance().wrap(binding.recyclerView);
        pendingRequest.retryAction = new UiActionTask(this, 4);
    }
}
