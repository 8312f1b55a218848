/*
 * Shows a PIN pad that only checks the PIN: it encrypts the entry with the current pin key, sends
 * it with the key version to verifyPin, and passes the reply to VerifyPinObserver on the main
 * thread. returnSuccess and returnFailure both close the screen with RESULT_OK, so a caller tells
 * them apart by the code extra, "1" or "-1". Cancelling sets no result, so the caller gets
 * RESULT_CANCELED with no data.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.requestpin;

import android.app.Activity;
import android.content.Intent;

import com.huawei.baselibs2.widget.PayLoadingDialog;
import com.huawei.payment.checkout.requestpin.BaseRequestPinActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import network.ApiServiceClient;

import pin.PinKeyManager;

import pinverify.VerifyPinObserver;

import rxjava.scheduler.SchedulersHolder;

import java.util.HashMap;

/**
 * Pin界面，只验证Pin
 *
 */
public class VerifyPinActivity extends BaseRequestPinActivity {
    /**
     * 默认返回码
     */
    public static final int DEFAULT_CODE = Activity.RESULT_CANCELED;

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
            // Created once and reused if the PIN is entered again.
            loadingDialog = new PayLoadingDialog();
        }

        loadingDialog.show(getSupportFragmentManager(), "requestPinLoading");

        final HashMap<String, String> mapWithPin = new HashMap<>();
        final String hsmPin = PinKeyManager.encryptPin(pin);

        // Needs PinKeyManager.pinKeyBean to be loaded; a null bean throws here.
        final String pinVersion = PinKeyManager.pinKeyBean.getPinKeyVersion();

        mapWithPin.put("initiatorPin", hsmPin);
        mapWithPin.put("pinVersion", pinVersion);

        ApiServiceClient.create().verifyPin(mapWithPin)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VerifyPinObserver(this));
    }

    @Override
    public final void onPinCancelled() {
        finish();
    }

    /**
     * 成功时返回
     *
     * @param activity 对象
     * @param channel  渠道
     * @param pin      结果字符串
     */
    public static void returnSuccess(final VerifyPinActivity activity, final String channel, String pin) {
        final Intent intent = new Intent();
        intent.putExtra("code", "1");
        intent.putExtra("result", "success");
        // Under request code 200, RequestPinFragment returns this value under "token".
        intent.putExtra("token", pin);
        intent.putExtra("selectChannel", channel);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * 失败时返回
     *
     * @param activity 对象
     * @param channel  渠道
     */
    public static void returnFailure(final VerifyPinActivity activity, final String channel) {
        final Intent intent = new Intent();
        intent.putExtra("code", "-1");
        intent.putExtra("result", "failed");
        // No token extra is set, so the caller reads the token as null.
        intent.putExtra("selectChannel", channel);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
