/*
 * Bridges a mini app's payment request to the checkout screen and reports the outcome back through
 * a static callback. The static payCallback and the two flags must be set before this activity
 * opens, since this class only reads them and clears the callback. onCreate routes to checkout
 * with request code 1000. onActivityResult then delivers success or failure, clears payCallback
 * and always finishes.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.garsarex.bridge.JsCallback;
import log.Logger;
import app.route.Router;

public class StartPayActivity extends DataBindingActivity {

    public static boolean isTrialPay = false;

    public static boolean isSubmitted = false;

    public static JsCallback payCallback;

    public String resultJson;

    /**
     * Sends the result map as JSON to the callback's fail handler and clears the callback even if
     * sending throws; with a null callback the exception is only logged.
     */
    public static void notifyPayFailed(HashMap<String, Object> payResult) {
        try {
            JSONObject jsonObject = new JSONObject(GsonUtils.toJson(payResult));
            payCallback.fail(jsonObject);
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        payCallback = null;
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards this activity's extras to checkout; 1000 is the request code that
        // onActivityResult checks.
        Router.routeWithExecute(this, "/checkoutModule/startPay",
                getIntent().getExtras(), null,
                0, 1000);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        String strTag = this.tag;

        super.onActivityResult(requestCode, resultCode, data);

        try {
            HashMap<String, Object> payResult = data == null ? null : (HashMap<String, Object>) data.getSerializableExtra("result");

            // Only an OK result for request 1000 can succeed; every other outcome falls through to
            // the failure notice below.
            if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
                Logger.info(strTag, "onActivityResult: " + GsonUtils.toJson(payResult));

                if (payResult == null) {
                    notifyPayFailed(new HashMap<String, Object>());
                    return;
                }

                TransferResp transferResp = (TransferResp) data.getSerializableExtra("TransferResp");

                List<TransferResp.DisplayItemBean> displayItems = new ArrayList<>();
                for (TransferResp.DisplayItemBean displayItem : displayItems) {
                    transferResp.getDisplayItems().add(displayItem);
                }

                resultJson = GsonUtils.toJson(payResult);
                Logger.info(strTag, "onActivityResult: " + resultJson);

                // The shared success page is shown only for payments that are neither trial nor
                // already submitted.
                if (!isTrialPay && !isSubmitted) {
                    Router.route(null, "/partner/commonSuccess", data.getExtras(), null);
                }

                try {
                    JSONObject jsonObject = new JSONObject(resultJson);
                    payCallback.success(jsonObject);
                    payCallback = null;
                    return;
                } catch (JSONException e) {
                    Logger.error(e.toString());
                }
            }
            notifyPayFailed(payResult != null ? payResult : new HashMap<String, Object>());
        } catch (Exception e) {
            Logger.error(e.toString());
        } finally {
            // Finishes in every case, including after the early returns above.
            finish();
        }
    }
}
