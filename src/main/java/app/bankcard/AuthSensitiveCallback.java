/*
 * Handles the reply to the bank cards screen's auth-sensitive request: on success the presenter's
 * view, cast to BankCardsView, gets onAuthSensitiveSuccess, and errors are dropped without notice.
 */
package app.bankcard;

import app.mvp.BaseView;
import com.huawei.baselibs2.http.response.AuthSensitiveResp;
import network.BaseObserver;

public final class AuthSensitiveCallback extends BaseObserver
{
    /**
     * The presenter is held only to reach its source view when the reply arrives.
     */
    public final BankCardsPresenter presenter;

    public AuthSensitiveCallback(BankCardsPresenter presenter, BaseView view)
    {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public void showResult(Object o)
    {
        AuthSensitiveResp resp = (AuthSensitiveResp) o;
        ((BankCardsView) presenter.source).onAuthSensitiveSuccess();
    }

    @Override
    public void showError(String msg)
    {
        // no-op
    }
}
