package app.setpin;

import app.mvp.BaseView;
import com.huawei.payment.http.response.BasicConfigResp;
import logging.Logger2;
import network.BaseObserver;

/**
 * Outcome of the set-PIN request of SetPinActivity's confirm button: once the server takes the new
 * PIN, the screen goes on (requestPinSetup); an error has already reached the view through
 * BaseObserver and is only logged here.
 */
public final class SetPinCallback extends BaseObserver<BasicConfigResp> {

    public final SetPinPresenter presenter;

    public SetPinCallback(SetPinPresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(BasicConfigResp resp) {
        ((SetPinView) this.presenter.source).requestPinSetup();
    }

    @Override
    public final void showError(String error) {
        Logger2.e(error);
    }
}
