package pinreset;

import app.mvp.BaseView;

public interface ForgetPinView extends BaseView {

    /**
     * Tells the view that the request succeeded.
     */
    void onSmsSent();

    /**
     * Shows the error of a failed forget PIN request.
     *
     * @param errorMessage the error message
     */
    void showRequestError(String errorMessage);

    /**
     * Tells the view that the forget PIN request succeeded.
     */
    void onPinRequestSucceeded();

    /**
     * SubmitForgetPinCallback calls this on failure. onSmsSent is its success counterpart.
     */
    void showSmsError(String errorMessage);
}
