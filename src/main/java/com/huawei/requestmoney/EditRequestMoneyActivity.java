/*
 * Edits the amount of an existing request-money order. onCreate takes the order from one of two
 * extras, fills the phone and amount fields and wires the listeners, while onAmountChanged keeps
 * the amount field in step with what the user types. When a PIN comes back in onActivityResult,
 * the order id, the current amount, the unchanged note, the encrypted PIN and the PIN key version
 * go out through EditRequestMoneyRepository. editLiveData then moves from loading to success or
 * error for the ScreenObserver registered in onCreate.
 */
package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.common.exception.BaseException;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.databinding.ActivityEditRequestMoneyBinding;
import com.huawei.requestmoney.repository.EditRequestMoneyRepository;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import java.nio.charset.StandardCharsets;
import java.io.Serializable;
import java.util.HashMap;

import app.callback.RequestCallback;
import app.click2.ViewClickListener;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ToolbarHelper;
import app.observer.ScreenObserver;
import app.requestmoney.listener.EditRequestMoneyAmountWatcher;
import app.transfer.SwitchClickListener;
import pin.PinKeyManager;

/**
 * Edits a request-money order ("requestMoneyInfo" from the detail screen, "requestMoneyResp" from
 * the list): the new amount is sent with the PIN that the PIN screen returns.
 */
@Route(path = "/requestMoneyModule/editRequestMoney")
public class EditRequestMoneyActivity extends DataBindingActivity<ActivityEditRequestMoneyBinding, RequestMoneyViewModel> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays null when neither extra holds an order; the fields then stay empty and
     * onActivityResult sends nothing.
     */
    public RequestMoneyResp requestMoneyInfo;
    public Serializable type;
    /**
     * Starts as the order's amount and is overwritten by onAmountChanged. This field, not the
     * input view, is what the edit request sends.
     */
    public String amount;
    public String unit;
    public String phoneNumber;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_request_money;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.edit_request_money), com.huawei.payment.mvvm.R.layout.common_toolbar);
        Intent intent = getIntent();
        // "requestMoneyInfo" is tried first and "requestMoneyResp" second. An extra holding some
        // other type fails the cast with ClassCastException.
        requestMoneyInfo = (RequestMoneyResp) intent.getSerializableExtra("requestMoneyInfo");
        if (requestMoneyInfo == null) {
            requestMoneyInfo = (RequestMoneyResp) intent.getSerializableExtra("requestMoneyResp");
        }
        type = intent.getSerializableExtra("type");
        if (requestMoneyInfo != null) {
            phoneNumber = requestMoneyInfo.getPayerIdentifier();
            amount = requestMoneyInfo.getAmount();
            binding.phoneInput.getEditText().setText(phoneNumber);
            binding.amountInput.getEditText().setText(amount);
        }
        // The watcher is added after setText, so filling in the order's amount above does not
        // reach it.
        binding.amountInput.getEditText().addTextChangedListener(new EditRequestMoneyAmountWatcher(this));
        binding.phoneInput.setOnIconListener(new ViewClickListener(this, 21));
        binding.btnConfirm.setOnClickListener(new SwitchClickListener(this, 24));
        // Observing before any request is sent means the observer also sees the loading state set
        // in onActivityResult.
        viewModel.editLiveData.observe(this, new ScreenObserver(this, 12));
    }

    public final void onAmountChanged(String text) {
        amount = text;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The PIN screen was opened with request code 1 and gives the PIN back as bytes.
        if (requestCode != 1 || resultCode != RESULT_OK || intent == null || requestMoneyInfo == null) {
            return;
        }
        // The PIN arrives as bytes and is decoded as UTF-8 before PinKeyManager encrypts it.
        byte[] pin = intent.getByteArrayExtra("pin");
        if (pin == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("requestMoneyOrderId", requestMoneyInfo.getRequestMoneyOrderId());
        params.put("amount", amount);
        // The note is sent unchanged from the order; only the amount can differ from the original.
        params.put("note", requestMoneyInfo.getNote());
        params.put("initiatorPin", PinKeyManager.encryptPin(new String(pin, StandardCharsets.UTF_8)));
        params.put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
        // Loading is published before the request starts; the callbacks below then replace it with
        // success or error.
        viewModel.editLiveData.setValue(Resource.loading(null));
        new EditRequestMoneyRepository(params).sendRequest(new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp response) {
                viewModel.editLiveData.setValue(Resource.success(response));
            }

            @Override
            public void onError(BaseException error) {
                viewModel.editLiveData.setValue(Resource.error(error, null));
            }

            // Nothing is done on completion, so editLiveData keeps the success or error state set
            // above.
            @Override
            public void onComplete() {
            }
        });
    }
}
