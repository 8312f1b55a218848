/*
 * Shows the checkout passed in the intent on a navigation-hosted check stand and pays it. The
 * intent's values are injected first, then the host is built, then the checkout is shown. A PIN
 * entered on the stand arrives through CheckStandViewModel.message at showMessage. That call pays
 * through CommonCheckStandViewModel, and a successful payment clears the stand and fades the
 * screen out with the result.
 */
package com.huawei.payment.checkout.htmlpay;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.mvvm.ui.ResourceDialogs;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.checkout.R;
import com.huawei.payment.checkout.base.BaseCheckStandActivity;
import com.huawei.payment.checkout.common.CommonCheckStandViewModel;
import com.huawei.payment.checkout.viewmodel.CheckStandViewModel;
import com.huawei.payment.http.response.CheckoutResp;

/**
 * The check stand of an H5 or mini-app order (route /checkoutModule/h5PayCheckStand): shows the
 * checkout passed in as "data" and pays it with the PIN on "apiPath"; the result goes to the
 * launcher's callback.
 */
@Route(path = "/checkoutModule/h5PayCheckStand")
public class H5PayCheckStandActivity extends BaseCheckStandActivity {

    @Autowired(name = "data")
    public CheckoutResp checkoutResp;
    @Autowired(name = "apiPath")
    public String apiPath;
    public CommonCheckStandViewModel payViewModel;

    @Override
    public final void initViews() {
        NavHostFragment host = NavHostFragment.create(R.navigation.nav_check_stand);
        // commitNow attaches the host at once, so its NavController can be read on the next line.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, host)
                .setPrimaryNavigationFragment(host)
                .commitNow();
        navController = host.getNavController();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        // Injection must come before showCheckStand, which reads the injected checkoutResp.
        ARouter.getInstance().inject(this);
        initViews();
        // The payment model has to exist before the message observer is added, because showMessage
        // uses it.
        payViewModel = new ViewModelProvider(this).get(CommonCheckStandViewModel.class);
        payViewModel.payLiveData.observe(this, resource -> {
            ResourceDialogs.handleActivityLoading(this, resource, false, null);
            ResourceDialogs.showErrorToast(resource);
            if (resource.isSuccess()) {
                // Keeps emptyFragment and pops every panel above it, so nothing is left showing
                // while the screen fades out.
                navController.popBackStack(R.id.emptyFragment, false);
                fadeOutAndFinish(resource.data);
            }
        });
        // The PIN screen replaces the check stand panel, so the PIN it completes is taken here.
        viewModel = new ViewModelProvider(this).get(CheckStandViewModel.class);
        viewModel.message.observe(this, this::showMessage);
        showCheckStand(checkoutResp);
    }

    @Override
    public final void showMessage(String pin) {
        CheckoutResp value = viewModel.checkoutResp.getValue();
        // With no checkout shown, the payment is sent with an empty prepayId.
        String prepayId = value != null ? value.getPrepayId() : "";
        payViewModel.pay(apiPath, pin, prepayId);
    }
}
