/*
 * Shows a PIN pad, encrypts the entered PIN with the current pin key and sends it with the key
 * version to verifyTransCredential. The reply is handled by RequestPinObserver on the main thread.
 * Each subscription is added to pinRequest, which onDestroy disposes, so a reply after the screen
 * closes is dropped. Cancelling returns RESULT_OK with null token and channel, which
 * RequestPinFragment turns into onError under request code 100.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.requestpin;

import android.app.Activity;
import android.content.Intent;

import com.huawei.baselibs2.widget.PayLoadingDialog;
import com.huawei.payment.checkout.requestpin.BaseRequestPinActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import network.BaseApiClient;

import pin.PinKeyManager;

import app.api.EmptyListSupplier;
import app.api.PaymentApi;

import pinverify.RequestPinObserver;

import io.reactivex.rxjava3.core.Observable;
import rxjava.scheduler.SchedulersHolder;

import java.util.HashMap;

public class RequestPinActivity extends BaseRequestPinActivity {
    /**
     * 默认返回码
     */
    public static final int DEFAULT_CODE = Activity.RESULT_CANCELED;

    /**
     * 请求Pin对象
     */
    public CompositeDisposable pinRequest;

    /**
     * loading对话框对象
     */
    public PayLoadingDialog loadingDialog;

    /**
     * Pin输入框监听方法
     *
     * @param pin 输入框内容
     */
    @Override
    public final void onPinEntered(final String pin) {
        // 显示loading对话框
        if (null == loadingDialog) {
            // One dialog is created lazily and reused across repeated PIN entries.
            loadingDialog = new PayLoadingDialog();
        }

        loadingDialog.show(getSupportFragmentManager(), "requestPinLoading");

        final HashMap<String, String> mapWithPin = new HashMap<>();
        final String hsmPin = PinKeyManager.encryptPin(pin);

        // PinKeyManager.pinKeyBean must already be loaded; a null bean throws here.
        final String pinVersion = PinKeyManager.pinKeyBean.getPinKeyVersion();

        mapWithPin.put("initiatorPin", hsmPin);
        mapWithPin.put("pinVersion", pinVersion);

        // The network call runs on the IO scheduler and its results are delivered on the main
        // thread, so the observer runs on the UI thread.
        final Observable apiCallWithPin =
                EmptyListSupplier.INSTANCE
                        .createRetrofit(BaseApiClient.config.getBaseUrl())
                        .create(PaymentApi.class)
                        .verifyTransCredential(mapWithPin)
                        .subscribeOn(SchedulersHolder.ioScheduler)
                        .observeOn(AndroidSchedulers.mainThread());
        final RequestPinObserver observer = new RequestPinObserver(this);
        apiCallWithPin.subscribe(observer);
        if (pinRequest == null) {
            pinRequest = new CompositeDisposable();
        }
        // The observer is also the Disposable added to the set, so onDestroy can cancel it.
        pinRequest.add(observer);
    }

    @Override
    public final void onPinCancelled() {
        final Intent intent = new Intent();
        intent.putExtra("token", (String) null);
        intent.putExtra("selectChannel", (String) null);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        if (pinRequest != null) {
            pinRequest.dispose();
        }
        super.onDestroy();
    }
}
