/*
 * Maps the result of verifying a security question answer onto SecurityQuestionView calls,
 * reaching the view through the presenter's source. The response's verifyCode picks the outcome,
 * and a failed request shows the plain verification error.
 */
package pinreset;

import app.mvp.BaseView;

import com.huawei.baselibs2.http.VerifySecurityQuestionResp;

import network.BaseObserver;

public final class VerifySecurityQuestionCallback extends BaseObserver<VerifySecurityQuestionResp> {

    public final ResetPinSecurityPresenter presenter;

    /**
     * Instantiates a new security answer verification callback.
     *
     * @param presenter     the presenter
     * @param source    the source
     */
    public VerifySecurityQuestionCallback(ResetPinSecurityPresenter presenter, BaseView source) {
        super(source, true);
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {
        ((SecurityQuestionView) presenter.source).showVerificationError();
    }

    @Override
    public void showResult(VerifySecurityQuestionResp result) {
        String verifyCode = result.getVerifyCode();
        // "0" passes the forget-PIN token on, "2" reports too many attempts, and "1" or any other
        // value, including null, shows the verification error; equals is called on the literal so
        // a null code does not throw.
        if ("0".equals(verifyCode)) {
            ((SecurityQuestionView) presenter.source).onVerified(result.getForgetPinToken());
        } else if ("1".equals(verifyCode)) {
            result.getResponseDesc();
            ((SecurityQuestionView) presenter.source).showVerificationError();
        } else if ("2".equals(verifyCode)) {
            result.getResponseDesc();
            ((SecurityQuestionView) presenter.source).showTooManyAttempts();
        } else {
            result.getResponseDesc();
            ((SecurityQuestionView) presenter.source).showVerificationError();
        }
    }
}
