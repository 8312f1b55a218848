/*
 * Handles the basic-config reply for the verify bank card flow: success calls onConfigLoaded on
 * the presenter's view, cast to VerifyBankCardView, and errors are dropped.
 */
package app.bankcard;

import app.mvp.BaseView;
import com.huawei.payment.http.response.BasicConfigResp;
import network.BaseObserver;

public final class BasicConfigCallback extends BaseObserver
{
    /**
     * The presenter is held only to reach its source view when the reply arrives.
     */
    public final VerifyBankCardPresenter presenter;

    public BasicConfigCallback(VerifyBankCardPresenter presenter, BaseView view)
    {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public void showResult(Object o)
    {
        BasicConfigResp resp = (BasicConfigResp) o;
        ((VerifyBankCardView) presenter.source).onConfigLoaded();
    }

    @Override
    public void showError(String msg)
    {

    }

}
