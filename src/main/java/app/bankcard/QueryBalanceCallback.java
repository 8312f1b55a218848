/*
 * Delivers a balance query result to the presenter's QueryBalanceView: success passes the response
 * to showBalance, and failure calls showBalance(null), so the view must handle null as the error
 * case.
 */
package app.bankcard;

import app.mvp.BaseView;
import com.huawei.baselibs2.http.response.QueryBalanceResp;
import network.BaseObserver;

public final class QueryBalanceCallback extends BaseObserver
{
    public final QueryBalancePresenter presenter;

    public QueryBalanceCallback(QueryBalancePresenter presenter, BaseView view)
    {
        super(view, false);
        this.presenter = presenter;
    }

    @Override
    public void showResult(Object o)
    {
        QueryBalanceResp resp = (QueryBalanceResp) o;
        ((QueryBalanceView) presenter.source).showBalance(resp);
    }

    @Override
    public void showError(String msg)
    {
        ((QueryBalanceView) presenter.source).showBalance(null);
    }
}
