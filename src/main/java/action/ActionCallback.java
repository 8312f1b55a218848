/*
 * Forwards a request's outcome to the view held by an ActionRequestPresenter. Any result, whatever
 * its value, calls onSucceeded, and an error hands its message to onFailed.
 */
package action;

import app.mvp.BaseView;
import network.BaseObserver;

public final class ActionCallback extends BaseObserver {

    public final ActionRequestPresenter presenter;

    public ActionCallback(ActionRequestPresenter presenter, BaseView source) {
        super(source, true);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object result) {
        ((ActionResultView) presenter.source).onSucceeded();
    }

    @Override
    public final void showError(String errorMessage) {
        ((ActionResultView) presenter.source).onFailed(errorMessage);
    }
}
