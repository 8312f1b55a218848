/*
 * Passes the whole balance response to the home view's showBalance, or null when the request
 * fails, so one view method handles both outcomes.
 */
package app.dispatch2;

import com.huawei.baselibs2.http.response.QueryBalanceResp;
import app.mvp.BaseView;
import network.BaseObserver;

public final class QueryBalanceCallback extends BaseObserver {

    public QueryBalanceCallback(final HomePresenter homePresenter, final BaseView baseView) {
        super(baseView, false);
        presenter = homePresenter;
    }

    public final HomePresenter presenter;

    @Override
    public final void showError(final String msg) {
        ((HomeView) presenter.source).showBalance(null);
    }

    @Override
    public final void showResult(final Object obj) {
        // The cast expects a QueryBalanceResp; any other emitted type throws ClassCastException.
        final QueryBalanceResp resp = (QueryBalanceResp) obj;
        ((HomeView) presenter.source).showBalance(resp);
    }
}
