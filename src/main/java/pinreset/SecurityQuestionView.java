package pinreset;

import app.mvp.BaseView;

public interface SecurityQuestionView extends BaseView {

    /**
     * SecurityQuestionCallback passes the question code here, not question text.
     */
    void showQuestion(String question);

    void showQuestionError(String error);

    /**
     * Tells the view that the answer could not be verified.
     */
    void showVerificationError();

    /**
     * Tells the view that the verification was successful.
     *
     * @param forgetPinToken the forget pin token
     */
    void onVerified(String forgetPinToken);


    /**
     * Show too many attempts.
     */
    void showTooManyAttempts();
}
