package pinreset;

import app.mvp.BaseView;

import com.huawei.baselibs2.http.BaseResp;

import network.BaseObserver;

/**
 * Callback that reports the result of a request to the presenter's {@link ForgetPinView}.
 */
public final class SubmitForgetPinCallback extends BaseObserver<BaseResp> {

    /**
     * The casts below rely on this presenter's source being a ForgetPinView.
     */
    public final ForgetPinPresenter presenter;

    /**
     * Instantiates a new callback.
     *
     * @param presenter the presenter
     * @param source    the source
     */
    public SubmitForgetPinCallback(ForgetPinPresenter presenter, BaseView source) {
        super(source, true);
        this.presenter = presenter;
    }

    /**
     * Despite the name, this reports through the view's SMS methods, not onPinRequestSucceeded or
     * showRequestError.
     */
    @Override
    public void showError(String error) {
        ((ForgetPinView) presenter.source).showSmsError(error);
    }

    @Override
    public void showResult(BaseResp result) {
        ((ForgetPinView) presenter.source).onSmsSent();
    }
}
