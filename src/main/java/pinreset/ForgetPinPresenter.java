/*
 * Submits a forget-PIN request for the number and token held in its public fields, then reports
 * success or the error message to a ForgetPinView.
 */
package pinreset;

import app.subscription.SubscriptionHolder;

import com.huawei.baselibs2.http.BaseResp;

import java.util.HashMap;

import network.ApiServiceClient;
import network.BaseObserver;

import app.mvp.BaseView;

public final class ForgetPinPresenter extends SubscriptionHolder {
    public String initiatorMsisdn; // msisdn

    public String forgetPinToken;

    public ForgetPinPresenter(ForgetPinView source) {
        super(source);
    }

    /**
     * Set initiatorMsisdn and forgetPinToken first; both are read here, and unset ones go into the
     * map as null values. Unlike SmsResetPinPresenter, this sends the token to sendResetPinSms as
     * well.
     */
    public final void submitForgetPin() {
        HashMap<String, String> params = new HashMap<>();
        params.put("initiatorMsisdn", initiatorMsisdn);
        params.put("forgetPinToken", forgetPinToken);
        subscribeTo(ApiServiceClient.create().sendResetPinSms(params), new BaseObserver<BaseResp>((BaseView) source, false) {
            @Override
            public void showResult(BaseResp result) {
                ((ForgetPinView) ForgetPinPresenter.this.source).onPinRequestSucceeded();
            }

            @Override
            public void showError(String error) {
                ((ForgetPinView) ForgetPinPresenter.this.source).showRequestError(error);
            }
        });
    }
}
