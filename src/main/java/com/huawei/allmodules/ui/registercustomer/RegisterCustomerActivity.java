/*
 * Registers a customer by phone number: the typed number is checked against the backend, and the
 * reply decides whether registration goes on or a dialog tells the operator that the customer
 * needs an upgrade or needs nothing. onViewClick sends queryCustomer with receiverMsisdn and
 * queryKyc through the presenter. onQueryCustomerResult then branches on nextOperation, and
 * onBaseResult opens EnterCodeActivity with the number and closes this screen. phoneNumber is
 * stored on the click and reused by the later callbacks. requestDone decides whether showMessage
 * ends the submit button's loading state.
 */
package com.huawei.allmodules.ui.registercustomer;

import com.blankj.utilcode.util.KeyboardUtils;

import app.dialog.UpgradeConfirmListener;

import network.ApiServiceClient;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import app.registration.QueryCustomerCallback;
import app.registration.QueryCustomerPresenter;
import app.registration.QueryCustomerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.payment.http.response.QueryCustomerResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityRegisterCustomerBinding;

import app.mvp.BaseView;

import java.util.HashMap;

import app.subscription.SubscriptionHolder;

import toast.ToastUtils2;

/**
 * 注册顾客
 */
@Route(path = "/partner/consumerRegistry")
public class RegisterCustomerActivity extends BaseMvpActivity implements QueryCustomerView {

    public static final int DEFAULT_CODE = 0;

    public ActivityRegisterCustomerBinding binding;
    /**
     * True unless a follow-up query is still pending; showMessage stops the button spinner only
     * while this is true.
     */
    public boolean requestDone;
    /**
     * Trimmed number from the last click. The ToRegister follow-up and the EnterCodeActivity extra
     * both use this value, not the live text field.
     */
    public String phoneNumber;


    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding createBodyBinding() {
        binding = ActivityRegisterCustomerBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new QueryCustomerPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.app_register_customer));
        KeyboardUtils.showSoftInput(binding.inputEdit);
    }

    public void onViewClick(View view) {
        phoneNumber = binding.inputEdit.getText().toString().trim();
        // A blank entry such as "   " trims to empty and stops here with a toast, so no request is
        // sent and requestDone is left as it was.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils2.show(Toast.LENGTH_LONG, getResources().getString(R.string.app_please_enter_phone_number));
            return;
        }
        QueryCustomerPresenter presenter = (QueryCustomerPresenter) this.presenter;
        String phone = phoneNumber;
        HashMap<String, String> map = new HashMap<>();
        map.put("receiverMsisdn", phone);
        // The flag is sent as the string "true" because the map holds only strings.
        map.put("queryKyc", String.valueOf(true));
        // Set before subscribing, so a reply that ends in showMessage stops the spinner.
        requestDone = true;
        presenter.subscribeTo(ApiServiceClient.create().queryCustomer(map), new QueryCustomerCallback(presenter, (BaseView) presenter.source));
    }

    @Override
    public final void onQueryCustomerResult(QueryCustomerResp resp) {
        // A null reply or an empty nextOperation returns silently, with no dialog, and leaves
        // requestDone unchanged.
        if (resp == null) {
            return;
        }
        String nextOperation = resp.getNextOperation();
        if (TextUtils.isEmpty(nextOperation)) {
            return;
        }
        String message;
        if ("ToRegister".equals(nextOperation)) {
            // ToRegister shows no dialog and starts a second query with the stored number;
            // clearing requestDone keeps the spinner running across it.
            requestDone = false;
            ((QueryCustomerPresenter) presenter).queryCustomer(phoneNumber);
        } else {
            requestDone = true;
            if ("ToUpgrade".equals(nextOperation)) {
                message = getString(R.string.app_level_1_customer_click_upgrade_to_upgrade_customer);
            } else if ("AlreadyRealName".equals(nextOperation)) {
                message = getString(R.string.app_level_customer_no_need_to_do_anything);
            }
            else {
                // Any other non-empty value still shows the dialog, with an empty message.
                message = "";
            }


            // Not cancelable, so only the OK button dismisses it; the listener receives
            // nextOperation so it can act on the same outcome.
            new AlertDialog.Builder(this)
                    .setMessage(message).setCancelable(false)
                    .setPositiveButton(R.string.app_ok, new UpgradeConfirmListener(this, nextOperation)).create().show();
        }
    }

    @Override
    public final void onBaseResult(BaseResp baseResp) {
        // Set before the null check, so the spinner can stop even when the reply is null.
        requestDone = true;
        if (baseResp == null) {
            return;
        }
        Intent intent = new Intent(this, EnterCodeActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        startActivity(intent);
        // Finishing means that going back from the code screen does not return here.
        finish();
    }

    public final void onCustomerResult(BaseResp baseResp) {
    }

    @Override
    public final void showWarning(String warning) {
        binding.submitButton.startLoading();

    }

    @Override
    public final void showMessage(String message) {
        if (requestDone) {
            binding.submitButton.stopLoading();

        }
    }
}
