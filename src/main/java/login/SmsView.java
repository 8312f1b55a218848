/*
 * View told whether sending the SMS succeeded or failed, without a reason.
 */
package login;

import app.mvp.BaseView;

public interface SmsView extends BaseView {
    void onSmsSent();
    void onSmsFailed();
}
