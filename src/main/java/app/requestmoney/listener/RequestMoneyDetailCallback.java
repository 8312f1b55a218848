/*
 * Handles the checkout outcome from the request-money detail screen. On success, the response is
 * routed with a "finished" button label to the success page, and the detail activity closes with
 * result code 17. Failure, cancel and completion are ignored.
 */
package app.requestmoney.listener;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.RequestMoneyDetailActivity;

import app.checkout.CheckoutLauncher;
import app.route.Router;

public final class RequestMoneyDetailCallback implements CheckoutLauncher.CheckoutCallback {
    public final RequestMoneyDetailActivity activity;

    public RequestMoneyDetailCallback(RequestMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object respObj) {
        // The checkout must pass a TransferResp here; any other object fails the cast.
        TransferResp resp = (TransferResp) respObj;
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", activity.getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", resp);
        Router.route(null, "/partner/requestMoneySuccess", bundle,null);
        // Result code 17 with an empty Intent is what the calling screen receives before this
        // activity finishes.
        activity.setResult(17, new Intent());
        activity.finish();
    }

    @Override
    public final void onFailure(int errorCode, String errorCodeDesc) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onComplete() {
    }
}
