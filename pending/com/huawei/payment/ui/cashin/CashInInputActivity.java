/*
 * Handles manual cash-in number entry. The user types a number and verifyNumber either shows a
 * format toast or asks the presenter to verify it. On success, the returned number, public name
 * and avatar go to the cash-in amount route. createViewBinding must run before initView and
 * verifyNumber, since both read the binding. Loading is shown as a spinner on the submit button
 * rather than a dialog.
 */
package com.huawei.payment.ui.cashin;

import account.AccountManager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.room.t_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import util.ClickUtils;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.k_2;
import com.huawei.baselibs2.http.response.VerifyRemittanceResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.ActivityCashInInputBinding;
import com.huawei.payment.widget.KcbTextInputLayout;

import toast.ToastUtils;
import mvp.MvpPresenter;
import cashin.CashInInputPresenter;
import cashin.CashInInputView;
import cashin.ScanClickListener;
import router.EventBusRegistry;

public class CashInInputActivity extends BaseMvpActivity implements CashInInputView {

    public static final int DEFAULT_CODE = 0;

    public ActivityCashInInputBinding binding;

    @Override
    public final void initView() {
        super.initView();
        setTitleText(this.getString(R.string.app_cash_in));
        EventBusRegistry.getInstance().register(this);

        binding.editText.setVisibility(View.VISIBLE);

        binding.submitButton.setVisibility(View.VISIBLE);
        // Tapping the scan icon is handled by ScanClickListener; gotoScan is a separate handler
        // with the same route and a 2000 ms double-tap guard.
        binding.imageView.setOnClickListener(new ScanClickListener());
    }

    @Override
    public final void initData() {
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new CashInInputPresenter(this);
    }

    public void gotoScan(View view) {
        if (ClickUtils.isFastDoubleClick(view, 2000L)) {
            return;
        }

        EventBusRegistry.getInstance().build("/partner/scan").withString("purpose", "CashIn").navigation();
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_cash_in_input, null, false);
        // id tracks the view being checked so the exception names the first missing view.
        // tip_short_code and tv_short_code must exist but are not kept in the binding.
        int id = R.id.enter_number;
        EditText numberText = (EditText) ViewBindings.findChildViewById(view, R.id.enter_number);
        if (numberText != null) {
            id = R.id.iv_scan;
            ImageView scanView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_scan);
            if (scanView != null) {
                id = R.id.next;
                LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(view, R.id.next);
                if (nextButton != null) {
                    id = R.id.tip_short_code;
                    if ((KcbTextInputLayout) ViewBindings.findChildViewById(view, R.id.tip_short_code) != null) {
                        id = R.id.tv_short_code;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_short_code) != null) {
                            return binding = new ActivityCashInInputBinding((LinearLayout) view, numberText, scanView, nextButton);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onVerifySuccess(VerifyRemittanceResp response) {
        String msisdn = response.getMsisdn();
        String publicName = response.getPublicName();
        String avatar = response.getAvatar();
        // The extra keys match the names CashInConfirmActivity's injector reads. No amount is
        // passed.
        t_2.b("/partner/cashInAmount")
            .withString("msisdn", msisdn)
            .withString("publicName", publicName)
            .withString("avatar", avatar)
            .navigation();
    }

    public void verifyNumber(View view) {
        String msisdn = binding.editText.getText().toString();
        AccountManager accountManager = AccountManager.INSTANCE;
        // Check the entered number against the user's phone number
        if (accountManager.getUser() != null && !k_2.z(accountManager.getUser().getPhoneNumber(), msisdn)) {
            ToastUtils.show(1, this.getString(R.string.incorrect_phone_format));
        } else {
            ((CashInInputPresenter) presenter).verify(msisdn);
        }
    }

    @Override
    public final void showLoading(String msg) {
        // The submit button's own loading state is the progress indicator, and hideLoading stops
        // it.
        binding.submitButton.startLoading();
    }

    @Override
    public final void hideLoading(String msg) {
        binding.submitButton.stopLoading();
    }
}
