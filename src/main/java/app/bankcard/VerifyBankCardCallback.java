/*
 * Passes a bank account verification reply to the presenter's VerifyBankCardView through
 * showVerifyResult; errors are dropped without notice.
 */
package app.bankcard;

import app.mvp.BaseView;
import com.huawei.baselibs2.http.response.VerifyBankAccountResp;
import network.BaseObserver;

public final class VerifyBankCardCallback extends BaseObserver
{
    public final VerifyBankCardPresenter presenter;

    public VerifyBankCardCallback(VerifyBankCardPresenter presenter, BaseView view)
    {
        super(view, true, "verifyBankCard");
        this.presenter = presenter;
    }

    @Override
    public void showResult(Object o)
    {
        VerifyBankAccountResp resp = (VerifyBankAccountResp) o;
        ((VerifyBankCardView) presenter.source).showVerifyResult(resp);
    }

    @Override
    public void showError(String msg)
    {

    }


}
