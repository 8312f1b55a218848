/*
 * Shows the checkout returned by the amount step, takes the PIN the user enters and submits the
 * cash-in payment. onCreate injects the route fields, builds the navigation host, and then
 * connects two view models. The base CheckStandViewModel delivers the entered PIN through its
 * message LiveData to showMessage, which sends a CashInCheckStandRepository built from apiPath,
 * the PIN, the prepay id and operationNumber. CashInCheckStandViewModel carries the payment result
 * back, and a successful result fades out and finishes with its data. Injection must come before
 * showCheckStand because checkoutResp comes from the intent.
 */
package com.huawei.payment.cash.cashin.checkstand;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.mvvm.ui.Resource;
import com.alibaba.android.arouter.launcher.ARouter;

import cashin.checkstand.CashInCheckStandCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.payment.checkout.R;
import com.huawei.payment.checkout.base.BaseCheckStandActivity;
import com.huawei.payment.checkout.viewmodel.CheckStandViewModel;

@Route(path = "/cashModule/cashInCheckStand")
public class CashInCheckStandActivity extends BaseCheckStandActivity {


    @Autowired(name = "data")
    public CheckoutResp checkoutResp;
    @Autowired(name = "apiPath")
    public String apiPath;
    @Autowired(name = "operationNumber")
    public String operationNumber;
    public CashInCheckStandViewModel cashInViewModel;

    @Override
    public final void initViews() {
        // The check stand's panels live in a nav host (the base navigates it once shown).
        NavHostFragment host = NavHostFragment.create(R.navigation.nav_check_stand);
        // commitNow attaches the host at once, so its controller can be read on the next line.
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
        ARouter.getInstance().inject(this);
        initViews();
        // Scoped to this activity, so the result and the repository outlive configuration changes.
        cashInViewModel = new ViewModelProvider(this).get(CashInCheckStandViewModel.class);
        cashInViewModel.resultLiveData.observe(this, resource -> {
            if (resource.isSuccess()) {
                // The result goes to the launcher's callback (the success screen).
                fadeOutAndFinish(resource.data);
            }
        });
        // The PIN screen replaces the check stand panel, so the PIN it completes is taken here.
        viewModel = new ViewModelProvider(this).get(CheckStandViewModel.class);
        // The string delivered here is the entered PIN, not a message to display.
        viewModel.message.observe(this, this::showMessage);
        showCheckStand(checkoutResp);
    }

    @Override
    public final void showMessage(String pin) {
        CheckoutResp value = this.viewModel.checkoutResp.getValue();
        // Falls back to an empty prepay id when the shared view model holds no checkout response.
        String prepayId = value != null ? value.getPrepayId() : "";
        cashInViewModel.repository = new CashInCheckStandRepository(apiPath, pin, prepayId, operationNumber);
        // Loading is posted before the request, so the success observer above only acts on the
        // later result.
        cashInViewModel.resultLiveData.setValue(Resource.loading(null));
        cashInViewModel.repository.sendRequest(new CashInCheckStandCallback(cashInViewModel));
    }
}
