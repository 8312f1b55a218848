/*
 * Requests the reset-PIN SMS for the number held in initiatorMsisdn and tells a ResetPinSmsView
 * whether it was sent, logging the error text when it was not.
 */
package pinreset;

import app.subscription.SubscriptionHolder;

import com.huawei.baselibs2.http.BaseResp;

import log.Logger;

import java.util.HashMap;

import network.ApiServiceClient;
import network.BaseObserver;

import app.mvp.BaseView;

/**
 * Presenter that sends the reset PIN SMS.
 */
public final class SmsResetPinPresenter extends SubscriptionHolder {

    public String initiatorMsisdn; // msisdn

    /**
     * Instantiates a new reset PIN SMS presenter.
     *
     * @param source the view
     */
    public SmsResetPinPresenter(ResetPinSmsView source) {
        super(source);
    }


    /**
     * Send sms.
     */
    public final void sendResetPinSms() {
        // Only the MSISDN is sent; set initiatorMsisdn before calling, since an unset field goes
        // into the map as a null value.
        HashMap<String, String> params = new HashMap<>();
        params.put("initiatorMsisdn", initiatorMsisdn);
        subscribeTo(ApiServiceClient.create().sendResetPinSms(params), new BaseObserver<BaseResp>((BaseView) source, false, "tag_sendResetPinSms") {
            @Override
            public void showResult(BaseResp result) {
                ((ResetPinSmsView) SmsResetPinPresenter.this.source).onSmsSent();
            }

            @Override
            public void showError(String error) {
                // Logged before being passed on, so the view receives the same text that was
                // logged.
                Logger.error(error);
                ((ResetPinSmsView) SmsResetPinPresenter.this.source).showSmsError(error);
            }
        });
    }
}
