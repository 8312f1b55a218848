package pinreset;

import app.subscription.SubscriptionHolder;

/**
 * Presenter holding the state of the security question reset.
 */
public final class ResetPinSecurityPresenter extends SubscriptionHolder {
    public String msisdn;

    /** The token from the OTP step; the question and its answer are asked with it. */
    public String forgetPinToken;

    /**
     * SecurityQuestionCallback fills this in when the question arrives. It stays null until then,
     * since the constructor leaves it unset.
     */
    public String questionCode;

    public String securityAnswer;

    /**
     * Instantiates a new security question presenter.
     *
     * @param source the source
     */
    public ResetPinSecurityPresenter(SecurityQuestionView source) {
        super(source);
    }
}
