package app.startpay;

import android.app.Activity;
import android.content.Intent;

import app.checkout.CheckoutLauncher;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.payment.checkout.startpay.activity.StartPayEnterActivity;

import java.util.HashMap;

/**
 * Hands a mini app's payment outcome back to the StartPayActivity that opened the start-pay entry:
 * a payment as RESULT_OK with its "result" and "TransferResp"; a closed check stand (which reports
 * a null response) or a failure as RESULT_CANCELED. The entry closes either way.
 */
public final class CheckoutCallback implements CheckoutLauncher.CheckoutCallback<TransferResp> {
    public final StartPayEnterActivity activity;

    public CheckoutCallback(StartPayEnterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TransferResp data) {
        if (data == null) {
            onCancel();
            return;
        }
        HashMap<String, Object> result = new HashMap<>();
        result.put("orderId", data.getOrderId());
        result.put("transId", data.getTransId());
        result.put("orderStatus", data.getOrderStatus());
        result.put("actualAmount", data.getActualAmount());
        result.put("currency", data.getCurrency());
        Intent intent = new Intent();
        intent.putExtra("result", result);
        intent.putExtra("TransferResp", data);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onCancel() {
        Intent intent = new Intent();
        intent.putExtra("result", new HashMap<String, Object>());
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }

    @Override
    public void onFailure(int code, String error) {
        HashMap<String, Object> result = new HashMap<>();
        result.put("code", code);
        result.put("message", error);
        Intent intent = new Intent();
        intent.putExtra("result", result);
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }

    @Override
    public void onComplete() {
    }
}
