package pinreset;

import app.mvp.BaseView;

import com.huawei.baselibs2.http.VerifyResetPinSmsResp;

import network.BaseObserver;

/**
 * Callback for verifying the reset PIN SMS.
 */
public final class VerifyResetPinSmsCallback extends BaseObserver<VerifyResetPinSmsResp> {

    public final SmsResetPinPresenter presenter;

    /**
     * Instantiates a new verification callback.
     *
     * @param presenter the presenter
     * @param source    the source
     */
    public VerifyResetPinSmsCallback(SmsResetPinPresenter presenter, BaseView source) {
        super(source, true, "tag_verifyResetPinSms");
        this.presenter = presenter;
    }

    /**
     * Verify failures go to showVerifyError, which keeps them apart from send failures in
     * showSmsError.
     */
    @Override
    public void showError(String error) {
        ((ResetPinSmsView) presenter.source).showVerifyError(error);
    }

    /**
     * The token from the response goes to the view unchecked, null included.
     */
    @Override
    public void showResult(VerifyResetPinSmsResp result) {
        ((ResetPinSmsView) presenter.source).onVerified(result.getForgetPinToken());
    }
}
