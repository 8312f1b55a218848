/*
 * Reports an SMS send attempt to the SmsView held by an SmsPresenter. Any result calls onSmsSent
 * and any error calls onSmsFailed, without passing on the error text.
 */
package login;

import app.mvp.BaseView;
import network.BaseObserver;

public final class SmsCallback extends BaseObserver {

    public final SmsPresenter presenter;

    public SmsCallback(SmsPresenter presenter, BaseView source) {
        super(source, true, "sendNewDeviceSms");
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object result) {
        ((SmsView) presenter.source).onSmsSent();
    }

    @Override
    public final void showError(String errorMessage) {
        ((SmsView) presenter.source).onSmsFailed();
    }
}
