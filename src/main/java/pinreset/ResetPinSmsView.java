package pinreset;

import app.mvp.BaseView;

public interface ResetPinSmsView extends BaseView {


    /**
     * Tells the view to display the fact the SMS was sent.
     */
    void onSmsSent();


    /**
     * Tells the view that the verification was successful.
     */
    void onVerified(String forgetPinToken);


    /**
     * Shows the error of a failed SMS request.
     *
     * @param message the message
     */
    void showSmsError(String message);


    /**
     * This is called when verifying the SMS fails. showSmsError covers failures to send it.
     */
    void showVerifyError(String verifyError);

}
