/*
 * RxJava observer for the PIN check in VerifyPinActivity. It reports the outcome through the
 * activity's static returnSuccess and returnFailure helpers, always with the selected channel, and
 * logs each outcome under the tag VerifyPinActivity. On error it also hides the loading dialog and
 * clears the PIN field, and completion hides the dialog and finishes.
 */
package pinverify;

import io.reactivex.rxjava3.observers.DisposableObserver;
import logging.Logger2;

import com.huawei.baselibs2.http.response.AuthSensitiveResp;
import com.huawei.customer.digitalpayment.miniapp.garsarex.requestpin.VerifyPinActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class VerifyPinObserver extends DisposableObserver {
    public final VerifyPinActivity activity;

    public VerifyPinObserver(VerifyPinActivity verifyPinActivity) {
        this.activity = verifyPinActivity;
    }

    @Override
    public final void onComplete() {
        VerifyPinActivity verifyPinActivity = this.activity;
        verifyPinActivity.loadingDialog.dismiss();
        verifyPinActivity.finish();
    }

    @Override
    public final void onError(Throwable error) {
        VerifyPinActivity verifyPinActivity = this.activity;
        // Failure is reported before the clean-up, and the error text is only logged, never shown.
        VerifyPinActivity.returnFailure(verifyPinActivity, verifyPinActivity.selectChannel);
        Logger2.log("VerifyPinActivity", "fail: " + error.getMessage());
        verifyPinActivity.loadingDialog.dismiss();
        // The PIN field is cleared so the next attempt starts empty.
        verifyPinActivity.binding.pinInput.setText("");
    }

    @Override
    public final void onNext(Object response) {
        // The cast throws ClassCastException if the stream emits any other type.
        AuthSensitiveResp resp = (AuthSensitiveResp) response;
        VerifyPinActivity verifyPinActivity = this.activity;
        // The JSON object holds only result=success and is used only as log text. Its put is the
        // call that can throw JSONException.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("result", "success");
            // This runs after put, so if put throws, returnSuccess is skipped and the catch
            // reports failure instead, even though the token arrived.
            VerifyPinActivity.returnSuccess(verifyPinActivity, verifyPinActivity.selectChannel, resp.getToken());
            Logger2.log("VerifyPinActivity", "success: " + jSONObject.toString());
        } catch (JSONException e) {
            VerifyPinActivity.returnFailure(verifyPinActivity, verifyPinActivity.selectChannel);
            Logger2.log("VerifyPinActivity", "fail: " + e.getMessage());
        }
    }
}
