/*
 * Screen for entering an amount to transfer from a bound customer. Each time it resumes, it marks
 * bindCustomerLiveData as loading and re-queries the bound customer. The callback posts the result
 * into the same LiveData, which the observer set in onCreate handles. The amount field takes
 * decimals through its own filter and watcher, and the add, remove and next taps are routed from
 * here.
 */
package com.huawei.module_transfer.ui.c2b;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;

import androidx.annotation.Nullable;

import app.c2b.AmountTextWatcher;
import app.callback.QueryBindCustomerCallback;
import app.dispatch2.DispatchClickListener;
import app.input.DecimalInputFilter;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ToolbarHelper;
import app.observer3.StateObserver;
import app.route.Router;
import app.transfer.ClickDispatcher;
import app.util2.CryptoUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_transfer.R;
import com.huawei.module_transfer.databinding.ActivityC2bTransferBinding;
import com.huawei.module_transfer.ui.repository.QueryBindCustomerRepository;
import com.huawei.module_transfer.ui.resp.BindCustomerResp;
import com.huawei.module_transfer.ui.viewmodel.C2BTransferViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

@Route(path = "/transferModule/c2bTransfer")
public class C2BTransferActivity extends DataBindingActivity<ActivityC2bTransferBinding, C2BTransferViewModel> {

    public BindCustomerResp.BindCustomerBean bindCustomerBean;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_c2b_transfer;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.c2b_transfer), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Observing here, before onResume's first query, means both the loading state and the
        // result reach the observer.
        viewModel.bindCustomerLiveData.observe(this, new StateObserver(this, 9));
        // The number class with the decimal flag asks for a numeric keypad that allows a decimal
        // point.
        binding.inputAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Next starts enabled only if the field's current text passes CryptoUtils.isValidAmount.
        binding.nextButton.setEnabled(CryptoUtils.isValidAmount(binding.inputAmount.getText()));
        // Replaces any default filters so that DecimalInputFilter is the only one.
        binding.inputAmount.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        binding.addButton.setOnClickListener(new ClickDispatcher(this, 14));
        // Remove asks the PIN that unbinds the customer (the hub kind it named,
        // click2.ViewClickListener 13, is the PIN login's dial tap).
        binding.tvRemove.setOnClickListener(v -> {
            // bindCustomerBean must hold the bound customer by the time Remove is tapped. Its
            // identifier is read without a null check and passed as the "bindIdentifier" extra
            // that the PIN screen reads.
            Bundle args = new Bundle(1);
            args.putString("bindIdentifier", bindCustomerBean.getBindIdentifier());
            Router.route(this, "/transferModule/unbindCustomerRequestPin", args, null);
        });
        binding.nextButton.setOnClickListener(new DispatchClickListener(this, 15));
        AmountTextWatcher textWatcher =
                new AmountTextWatcher(this);
        binding.inputAmount.getEditText().addTextChangedListener(textWatcher);
    }

    @Override
    public final void onResume() {
        super.onResume();
        C2BTransferViewModel viewModel = this.viewModel;
        // Loading is posted before the request is sent. Because this runs on every resume,
        // returning from the unbind PIN screen also refreshes the binding.
        viewModel.bindCustomerLiveData.setValue(Resource.loading(null));
        new QueryBindCustomerRepository().sendRequest(new QueryBindCustomerCallback(viewModel));
    }


}
