/*
 * Hands an identity verification reply to the IdentityVerifyView held by an
 * IdentityVerifyPresenter. An error yields onIdentityVerified(null), so null means the check
 * failed, and the error text is not forwarded.
 */
package login;

import app.mvp.BaseView;
import com.huawei.baselibs2.http.response.IdentityVerifyResp;
import network.BaseObserver;

public final class IdentityVerifyCallback extends BaseObserver {

    public final IdentityVerifyPresenter presenter;

    public IdentityVerifyCallback(IdentityVerifyPresenter presenter, BaseView source) {
        super(source, true);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object result) {
        ((IdentityVerifyView) presenter.source).onIdentityVerified((IdentityVerifyResp) result);
    }

    @Override
    public final void showError(String errorMessage) {
        ((IdentityVerifyView) presenter.source).onIdentityVerified(null);
    }
}
