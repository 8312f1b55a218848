/*
 * Handles the basic-config reply for the bank cards screen: success calls onBasicConfigLoaded on
 * the presenter's view, cast to BankCardsView, and errors are dropped.
 */
package app.bankcard;

import app.mvp.BaseView;
import com.huawei.payment.http.response.BasicConfigResp;
import network.BaseObserver;

public final class BankCardsBasicConfigCallback extends BaseObserver
{
    /**
     * The presenter is held only to reach its source view when the reply arrives.
     */
    public final BankCardsPresenter presenter;

    public BankCardsBasicConfigCallback(BankCardsPresenter presenter, BaseView view)
    {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public void showResult(Object o)
    {
        BasicConfigResp resp = (BasicConfigResp) o;
        ((BankCardsView) presenter.source).onBasicConfigLoaded();
    }

    @Override
    public void showError(String msg)
    {
        // no-op
    }
}
