package com.huawei.payment.checkout.common;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.observer.ScreenResultObserver;
import app.ui.observer.ActivityObserver;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.checkout.PaySceneEnum;
import com.huawei.payment.checkout.R;
import com.huawei.payment.checkout.base.BaseCheckStandActivity;
import com.huawei.payment.checkout.viewmodel.CheckStandViewModel;
import com.huawei.payment.http.response.CheckoutResp;

import java.util.Map;

/**
 * The check stand CheckoutLauncher opens: the caller's "paySceneEnum" and "params" are checked out
 * first (or a checkout already made comes as "data"), the check stand shows it, and the PIN
 * entered pays it on apiPath; the result goes to the launcher's callback.
 */
@Route(path = "/checkoutModule/commonCheckStand")
public class CommonCheckStandActivity extends BaseCheckStandActivity {

    @Autowired(name = "data")
    public CheckoutResp checkoutResp;
    @Autowired(name = "apiPath")
    public String apiPath = "v1/h5PayOrder";
    /**
     * A checkout that cannot be loaded leaves nothing to pay, so its error closes the screen.
     */
    public boolean finishOnError = true;
    public CommonCheckStandViewModel payViewModel;

    @Override
    public final void initViews() {
        NavHostFragment host = NavHostFragment.create(R.navigation.nav_check_stand);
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
        payViewModel = new ViewModelProvider(this).get(CommonCheckStandViewModel.class);
        payViewModel.payLiveData.observe(this, new ActivityObserver(this, 4));
        // The PIN screen replaces the check stand panel (whose view then observes nothing), so the
        // PIN it completes is taken here.
        viewModel = new ViewModelProvider(this).get(CheckStandViewModel.class);
        viewModel.message.observe(this, this::showMessage);
        if (checkoutResp != null) {
            showCheckStand(checkoutResp);
            return;
        }
        // The button text that showCheckStand would set.
        String buttonText = getIntent().getStringExtra("buttonText");
        viewModel.buttonText = TextUtils.isEmpty(buttonText) ? getString(R.string.pay) : buttonText;
        payViewModel.checkoutLiveData.observe(this, new ScreenResultObserver(this, 7));
        PaySceneEnum paySceneEnum = (PaySceneEnum) getIntent().getSerializableExtra("paySceneEnum");
        @SuppressWarnings("unchecked")
        Map<String, ?> params = (Map<String, ?>) getIntent().getSerializableExtra("params");
        payViewModel.checkout(paySceneEnum == null ? null : paySceneEnum.name(),
                getIntent().getBooleanExtra("isSupportOd", false), params);
    }

    /**
     * Opens the check stand once its checkout has loaded.
     */
    public final void showCheckStand() {
        navigateFromIntent(navController);
    }

    @Override
    public final void showMessage(String pin) {
        CheckoutResp value = viewModel.checkoutResp.getValue();
        // With no checkout data the request goes out with an empty prepayId.
        String prepayId = value != null ? value.getPrepayId() : "";
        payViewModel.pay(apiPath, pin, prepayId);
    }
}
