/*
 * Starts a payment by packing the request's rawRequest, business_type and three flags into a
 * StartPayResp and launching StartPayActivity with it. The JS callback and two of the flags are
 * handed over through static fields of StartPayActivity, and handle does not reply itself.
 */
package app.filesave;

import android.content.Context;
import android.content.Intent;

import com.huawei.baselibs2.bean.StartPayResp;
import com.huawei.customer.digitalpayment.miniapp.garsarex.api.StartPayActivity;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;

import org.json.JSONObject;

@RequiredPermissions("startPay")
public final class StartPayHandler implements JsApiHandler {
    @Override
    public final void handle(ApiContext context, JSONObject param, JsCallback callback) throws Exception {

        StartPayResp resp  = new StartPayResp();
        resp.setRawRequest(param.optString("rawRequest"));
        resp.setBusinessType(param.optString("business_type"));
        // Each of the three flags defaults to false when absent.
        resp.setUseMiniResultFlag(param.optBoolean("useMiniResultFlag",false));
        resp.setShowPopDialog(param.optBoolean("showPopDialog",false));
        resp.setAsyncTransaction(param.optBoolean("isAsyncTransaction",false));

        Context activity = context.getContainer().getHostActivity();

        JsCallback previousCallback = StartPayActivity.payCallback;

        Intent intent = new Intent(activity, StartPayActivity.class);
        // The whole request travels to the activity as the startPayResp extra.
        intent.putExtra("startPayResp", resp);
        activity.startActivity(intent);
        // These statics are shared process-wide, so a second payment started before the first
        // finishes replaces the stored callback and flags.
        StartPayActivity.payCallback = callback;
        StartPayActivity.isTrialPay = resp.isUseMiniResultFlag();
        // isSubmitted takes the isAsyncTransaction value, not a separate field of the request.
        StartPayActivity.isSubmitted = resp.isAsyncTransaction();
    }

    @Override
    public final String[] getPermissions() {
        return JsBridgeUtils.getAnnotatedPermissions(this);
    }

    @Override
    public final void handleWithContainer(final MiniAppApiContext context, final JSONObject param, final JsCallback callback) {
        JsBridgeUtils.invokeSafely(StartPayHandler.this, context, param, callback);
    }
}
