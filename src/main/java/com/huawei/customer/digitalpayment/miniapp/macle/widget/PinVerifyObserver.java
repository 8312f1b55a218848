/*
 * Handles the result of the PIN credential check that RequestPinDialogFragment.submitPin starts. A
 * response's token is sent as JSON, together with the fragment's chosen channel, to the JsCallback
 * held by the fragment's listener. An error shows a toast, hides the loading dialog and clears the
 * PIN field for another try, and completion closes both the loading dialog and the PIN dialog.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.widget;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.macle.network.bean.VerifyTransCredentialResp;

import io.reactivex.rxjava3.observers.DisposableObserver;
import app.listeners2.MultiCallbackListener;
import app.garsarex.bridge.JsCallback;

import logging.Logger2;
import toast.ToastUtils2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 校验支付密码 Observer.
 */
public final class PinVerifyObserver extends DisposableObserver<Object> {
    private final RequestPinDialogFragment fragment;

    public PinVerifyObserver(RequestPinDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object response) {
        // The JSON's pin field carries this server token, not the digits the user typed.
        VerifyTransCredentialResp resp = (VerifyTransCredentialResp) response;
        String pin = resp.getToken();

        RequestPinDialogFragment.PinCallback pinCallback = fragment.listener;
        // Read at response time, after submitPin has set it from the radio buttons or from
        // channels.
        String channel = fragment.channel;

        {
            // The listener must be a MultiCallbackListener holding a JsCallback; other types throw
            // ClassCastException.
            JsCallback jsCallback = (JsCallback) ((MultiCallbackListener) pinCallback).fragment;
            JSONObject json = new JSONObject();
            try {
                json.put("pin", pin);
                json.put("channel", channel);
                jsCallback.success(json);
            } catch (JSONException e) {
                // A JSON failure is only logged, and the JsCallback is not called on this path.
                Logger2.log(e.toString());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A BaseException shows its response description; any other error shows its message.
        BaseException ex = e instanceof BaseException ? (BaseException) e : null;
        if (ex != null) {
            ToastUtils2.show(1, ex.getResponseDesc());
        } else {
            ToastUtils2.show(1, e.getMessage());
        }

        // Clear pin when error occurs.
        fragment.loadingDialog.dismiss();
        fragment.binding.pinEditText.setText("");
    }

    @Override
    public void onComplete() {
        fragment.loadingDialog.dismiss();
        fragment.dismiss();
    }
}
