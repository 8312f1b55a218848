/*
 * Starts customer onboarding from a phone number by querying the number and following the
 * nextOperation in the reply. For ToRegister, a verification code is sent; once it is sent,
 * EnterCodeActivity opens with the number and this screen closes. Any other operation shows a
 * non-cancelable dialog whose OK listener receives the operation. loadingEnabled decides whether
 * showLoading animates the submit button.
 */
package com.huawei.payment.ui.registercustomer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.l_2;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.payment.http.response.QueryCustomerResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.ActivityRegisterCustomerBinding;
import com.huawei.payment.widget.KcbTextInputLayout;

import mvp.MvpPresenter;
import mvp.MvpView;

import toast.ToastUtils;

import java.util.HashMap;

import listener.NextOperationClickListener;

import presenter.QueryCustomerObserver;
import presenter.RegisterCustomerPresenter;
import presenter.RegisterCustomerView;

import api.ApiClient;

/**
 * <p>Description: 注册用户、入网界面</p>
 */
@Route(path = "/partner/consumerRegistry")
public class RegisterCustomerActivity extends BaseMvpActivity
        implements RegisterCustomerView {
    public static final int DEFAULT_VALUE;
    public ActivityRegisterCustomerBinding binding;
    /**
     * Trimmed number from the last submit, which onQueryCustomerResult and onCodeSent reuse later.
     */
    public String phoneNumber;
    /**
     * This starts true, so showLoading starts the button spinner for the first query as well.
     */
    public boolean loadingEnabled = true;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The required children are checked one by one, and missingId names the first absent one
        // in the exception.
        View view = getLayoutInflater().inflate(R.layout.activity_register_customer, null, false);
        int missingId = R.id.et_register_phone_number;
        EditText phoneEdit = (EditText) ViewBindings.findChildViewById(view, R.id.et_register_phone_number);
        if (phoneEdit != null) {
            missingId = R.id.lb_start;
            LoadingButton startButton = (LoadingButton) ViewBindings.findChildViewById(view, R.id.lb_start);
            if (startButton != null) {
                missingId = R.id.tip_short_code;
                if ((KcbTextInputLayout) ViewBindings.findChildViewById(view, R.id.tip_short_code) != null) {
                    missingId = R.id.tv_short_code;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_short_code) != null) {
                        return binding = new ActivityRegisterCustomerBinding((LinearLayout) view, phoneEdit, startButton);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new RegisterCustomerPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(getResources().getString(R.string.app_register_customer));
        l_2.c(binding.inputEdit);
    }

    /**
     * An empty number shows a toast and sends nothing; otherwise the number is queried with
     * queryKyc set to "true".
     */
    public void onViewClick(View view) {
        phoneNumber = binding.inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show(1,
                    getResources().getString(R.string.app_please_enter_phone_number));
            return;
        }
        RegisterCustomerPresenter presenter = (RegisterCustomerPresenter) this.mPresenter;
        String phone = this.phoneNumber;
        HashMap<String, String> param = new HashMap<>();
        param.put("receiverMsisdn", phone);
        param.put("queryKyc", "true");
        presenter.addSubscription(ApiClient.getService().queryCustomer(param),
                new QueryCustomerObserver(presenter, (MvpView) presenter.view));
    }

    @Override
    public final void initData() {
        // no data to load
    }

    @Override
    public final void onQueryCustomerResult(QueryCustomerResp data) {
        // A null reply or an empty operation shows nothing, and the user stays on this screen.
        if (data == null) return;

        String operation = data.getNextOperation();
        String message;
        if (!TextUtils.isEmpty(operation)) {
            // ToRegister 的后续操作为发送注册验证码。 如果是level 1 用户，则需要提示是否需要升级客户
            if ("ToRegister".equals(operation)) {
                // Cleared before the code is sent, so showLoading leaves the button still during
                // that request; onCodeSent sets it back.
                loadingEnabled = false;
                ((RegisterCustomerPresenter) mPresenter).sendVerifyCode(phoneNumber);
            } else {
                loadingEnabled = true;
                //该结果是该客户已经入网
                if ("ToUpgrade".equals(operation)) {
                    //level 1 用户，提示需要升级
                    message = getString(R.string.app_level_1_customer_click_upgrade_to_upgrade_customer);
                } else if ("AlreadyRealName".equals(operation)) {
                    //用户已经是level 2了 不需要升级
                    message = getString(R.string.app_level_customer_no_need_to_do_anything);
                } else {
                    // Any other operation value gets an empty message, but the dialog is still
                    // shown.
                    message = "";
                }

                // setCancelable(false) means the dialog closes only through OK, whose listener is
                // given the operation string.
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.app_ok,
                                new NextOperationClickListener(RegisterCustomerActivity.this, operation)).create();
                dialog.show();
            }
        }
    }

    @Override
    public final void onCheckFinished(BaseResp data) { }

    @Override
    public final void onCodeSent(BaseResp data) {
        // Restored before the null check, so later requests animate the button again even when the
        // send result is null.
        loadingEnabled = true;
        if (data == null) {
            return;
        }

        // Forwards the queried number to the code entry screen, and finish removes this screen
        // from the back stack.
        Intent intent = new Intent(this, EnterCodeActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        startActivity(intent);
        finish();
    }

    @Override
    public final void showLoading(String loadingMsg) {
        // While loadingEnabled is false the button stays still, but hideLoading always stops it.
        if (loadingEnabled) {
            binding.submitButton.startLoading();
        }
    }

    @Override
    public final void hideLoading(String errorCode) {
        binding.submitButton.stopLoading();
    }
}
