/*
 * Callbacks a login screen implements to receive PIN and login outcomes.
 */
package app.staff;

import app.mvp.BaseView;

public interface LoginView extends BaseView {
    void onLoginSucceeded();

    void onLoginFailed();

    void onPinLoginSucceeded(String pin);
}
