/*
 * Serves the "/partner/resetPin" route, where the user picks an ID type and enters an ID number to
 * request a PIN reset. ForgotPinActivity passes in the dictResp map, which is filled when initView
 * calls ARouter.inject. initData then feeds that map to the ID-type spinner through
 * KeyUtils.valuesToArray and a DictSpinnerAdapter. Submitting goes through a ClickDispatcher bound
 * to this activity, and results come back through the ActionResultView callbacks of the
 * ActionRequestPresenter. onFailed shows the message on the ID number field; onSucceeded opens the
 * common success screen.
 */
package com.huawei.allmodules.ui.setting.password;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.allmodules.widget.KcbTextInputLayout;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityResetPinBinding;

import action.ActionRequestPresenter;
import action.ActionResultView;

import dispatch.ClickDispatcher;
import app.keys.KeyUtils;
import app.subscription.SubscriptionHolder;

import logging.Logger2;

import adapter.DictSpinnerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

import ui.select.SpinnerSelectionListener;

@Route(path = "/partner/resetPin")
public class ResetPinActivity extends BaseMvpActivity implements ActionResultView {
    public ActivityResetPinBinding binding;
    /**
     * Only ResetPinActivity$$ARouter$$Autowired sets this, from the "dictResp" extra. It stays
     * null if no SerializationService is registered or inject has not yet run.
     */
    @Autowired
    public Map<String, String> dictResp;

    @Override
    public final void initData() {
        Logger2.log("======dictResp is ==== " + dictResp);
        // The spinner entries are the array built from the map; with the map from
        // ForgotPinActivity, they come from the IDTYPE dictionary.
        String[] strArray = KeyUtils.valuesToArray(dictResp);
        DictSpinnerAdapter<String> dictAdapter = new DictSpinnerAdapter<>(this, R.layout.item_spanner, strArray);
        binding.spinner.setAdapter(dictAdapter);
        // The selection listener holds the same adapter instance that fills the spinner.
        binding.spinner.setOnItemSelectedListener(new SpinnerSelectionListener(dictAdapter));
    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_reset_pin, null, false);
        // id tracks each lookup so the exception names the first missing view. The three TextViews
        // are checked for presence only, while the edit text, button, spinner and input layout go
        // into the binding.
        int id = R.id.et_id_number;
        EditText idNumberText = ViewBindings.findChildViewById(view, id);
        if (idNumberText != null) {
            id = R.id.lb_start;
            LoadingButton submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton != null) {
                id = R.id.sp_id_type;
                Spinner spinner = ViewBindings.findChildViewById(view, id);
                if (spinner != null) {
                    id = R.id.tip_id_number;
                    KcbTextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
                    if (inputLayout != null) {
                        id = R.id.tv_id_number;
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tv_id_type;
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.tv_tips;
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    return binding = new ActivityResetPinBinding((ConstraintLayout) view, idNumberText,
                                            submitButton, spinner, inputLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new ActionRequestPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        // inject runs the ResetPinActivity$$ARouter$$Autowired helper, which sets dictResp;
        // initData reads that field, so it depends on this call having happened.
        ARouter.getInstance().inject(this);
        setTitleText(R.string.app_reset_pin);
        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override
    public final void showMessage(String message) {
        // showMessage stops the button's loading animation and showWarning starts it, the same
        // pairing ForgotPinActivity uses.
        binding.submitButton.stopLoading();
    }

    @Override
    public final void showWarning(String warning) {
        binding.submitButton.startLoading();
    }

    @Override
    public final void onFailed(String msg) {
        // The failure text is shown as the error of the ID number input layout.
        binding.inputLayout.setError(msg);
    }

    @Override
    public final void handleResponse(BaseResp result) {
    }

    @Override
    public final void onSucceeded() {
        // The success page receives this TransferResp through withObject under "transferResp", so
        // it is serialized the same way dictResp is. Its order status, title and subtitle describe
        // the PIN reset.
        TransferResp resp = new TransferResp();
        resp.setOrderStatus("Success");
        resp.setTitle(getString(R.string.app_successful));
        resp.setSubTitle(getString(R.string.app_a_initial_pin_will_be_sent_to_your_phone_through));
        ARouter.getInstance().build("/partner/commonSuccess").withObject("transferResp", resp).navigation();
    }
}
