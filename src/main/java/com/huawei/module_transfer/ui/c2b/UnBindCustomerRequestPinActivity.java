/*
 * PIN screen that unbinds a customer. onCreate reads the "bindIdentifier" extra, gets a
 * C2BTransferViewModel and fades the PIN container in. Entering a PIN marks unBindCustomerLiveData
 * as loading and sends the identifier and PIN in an unbind request. Its callback posts the result
 * into that LiveData, which the observer registered in onCreate handles.
 */
package com.huawei.module_transfer.ui.c2b;

import android.os.Bundle;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.callback.UnBindCustomerCallback;
import app.mvvm.ui.Resource;
import app.observer2.ActivityResultObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_transfer.ui.repository.UnBindCustomerRepository;
import com.huawei.module_transfer.ui.viewmodel.C2BTransferViewModel;
import com.huawei.payment.checkout.requestpin.BaseRequestPinActivity;

@Route(path = "/transferModule/unbindCustomerRequestPin")
public class UnBindCustomerRequestPinActivity extends BaseRequestPinActivity {

    public C2BTransferViewModel viewModel;

    public String bindIdentifier;

    public static final int DEFAULT_VALUE = 0;

    public ViewPropertyAnimator animator;

    @Override
    public final void onPinCancelled() {
        // Cancelling stops the fade-in so it cannot raise alpha again after the container is
        // hidden. The null check covers a cancel that arrives before onCreate has assigned the
        // animator.
        if (animator != null) {
            animator.cancel();
        }
        binding.pinContainer.setAlpha(0);
        finish();
    }

    @Override
    public final void onPinEntered(String text) {
        C2BTransferViewModel viewModel = this.viewModel;
        viewModel.unBindCustomerLiveData.setValue(Resource.loading(null));
        new UnBindCustomerRepository(bindIdentifier, text).sendRequest(new UnBindCustomerCallback(viewModel));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(C2BTransferViewModel.class);
        bindIdentifier = getIntent().getStringExtra("bindIdentifier");
        viewModel.unBindCustomerLiveData.observe(this, new ActivityResultObserver(this, 7));
        animator = binding.pinContainer.animate();
        // Fades to full opacity over 300 ms after a 200 ms delay.
        animator.alpha(1.0f);
        animator.setDuration(300);
        animator.setStartDelay(200);
        animator.start();
    }

}
