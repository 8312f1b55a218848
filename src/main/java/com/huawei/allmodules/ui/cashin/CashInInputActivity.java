/*
 * Lets the user enter a receiver's phone number for cash-in, or go to the scanner instead, and has
 * the number verified before an amount is chosen. verifyNumber checks the number against the
 * configured phone pattern, then asks the CashInHelper presenter to verify it. onVerifyRemittance
 * opens the cash-in amount route with the receiver's msisdn, public name and avatar. showWarning
 * and showMessage start and stop the next button's loading state while that request runs.
 */
package com.huawei.allmodules.ui.cashin;

import app.config.cache.BasicConfigCache;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.click.CashInHelper;
import ui.click.NavClickListener;
import ui.click.ScanListener;

import com.huawei.baselibs2.http.response.VerifyRemittanceResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityCashInInputBinding;

import toast.ToastUtils2;

import app.keys.ClickGuard;

import app.subscription.SubscriptionHolder;

import app.util2.CryptoUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Activity for cash-in input
 */
public class CashInInputActivity extends BaseMvpActivity implements ScanListener {

    public static final int DEFAULT_VALUE = 0;
    public ActivityCashInInputBinding binding;

    @Override
    public final void initView() {
        super.initView();
        setTitle(getString(R.string.app_cash_in));
        ARouter.getInstance().inject(this);
        // Makes the number input and next button visible, and gives the clear icon a
        // NavClickListener created with 0.
        binding.amountInput.setVisibility(View.VISIBLE);
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.clearIcon.setOnClickListener(new NavClickListener(0));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new CashInHelper(this);
    }

    @Override
    public final void onVerifyRemittance(VerifyRemittanceResp bean) {
        // No amount is passed, so the next screen receives only the receiver's details.
        ARouter.getInstance().build("/partner/cashInAmount")
                .withString("msisdn", bean.getMsisdn())
                .withString("publicName", bean.getPublicName())
                .withString("avatar", bean.getAvatar())
                .navigation();
    }

    public void verifyNumber(View view) {
        // The number to check is read from binding.amountInput.
        String enterNumber = binding.amountInput.getText().toString();
        BasicConfigCache basicConfigCache = BasicConfigCache.INSTANCE;
        // Validation runs only when a parameter limit is configured; with none, any text, even an
        // empty one, goes straight to verification. With a pattern set, an entry that fails
        // matchesRegex shows the incorrect-format toast and stops before any request.
        if (basicConfigCache.getParameterLimit() != null &&
                !CryptoUtils.matchesRegex(basicConfigCache.getParameterLimit().getPhoneNumber(), enterNumber)) {
            ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.incorrect_phone_format));
            return;
        }
        ((CashInHelper) presenter).verifyRemittance(enterNumber);
    }

    @Override
    public final void showWarning(String message) {
        // Puts the next button into its loading state.
        binding.nextButton.startLoading();
    }

    @Override
    public final void showMessage(String message) {
        // Takes the next button out of its loading state.
        binding.nextButton.stopLoading();
    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_cash_in_input, null, false);
        // Each required view is looked up in turn, and id records the current one, so the
        // exception below names the first view that is missing.
        int id = R.id.enter_number;
        EditText enterNumber = ViewBindings.findChildViewById(view, id);
        if (enterNumber != null) {
            id = R.id.iv_scan;
            ImageView scanIcon = ViewBindings.findChildViewById(view, id);
            if (scanIcon != null) {
                id = R.id.next;
                LoadingButton nextButton = ViewBindings.findChildViewById(view, id);
                if (nextButton != null) {
                    id = R.id.tip_short_code;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_short_code;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            // The root must be a LinearLayout. tip_short_code and tv_short_code
                            // are only checked for presence and are not stored in the binding.
                            return binding = new ActivityCashInInputBinding((LinearLayout) view, enterNumber,
                                    scanIcon, nextButton);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void gotoScan(View view) {
        // A click that ClickGuard reports as repeated within 2000 ms on this view is ignored, so
        // the scanner is not opened again.
        if (ClickGuard.isRepeatedClick(view, 2000L)) {
            return;
        }
        ARouter.getInstance()
                .build("/partner/scan")
                .withString("purpose", "CashIn")
                .navigation();
    }

}
