/*
 * Routes a new-device verification reply to the NewDeviceVerifyView behind a
 * NewDeviceVerifyPresenter. A result is cast to LoginResp for onNewDeviceLogin. An error message
 * is wrapped in a BaseResp with a null first argument and passed to handleResponse.
 */
package login;

import app.mvp.BaseView;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.response.LoginResp;
import network.BaseObserver;

public final class NewDeviceVerifyCallback extends BaseObserver {

    public final NewDeviceVerifyPresenter presenter;

    public NewDeviceVerifyCallback(NewDeviceVerifyPresenter presenter, BaseView source) {
        super(source, true);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object result) {
        ((NewDeviceVerifyView) presenter.source).onNewDeviceLogin((LoginResp) result);
    }

    @Override
    public final void showError(String errorMessage) {
        ((NewDeviceVerifyView) presenter.source).handleResponse(new BaseResp(null, errorMessage));
    }
}
