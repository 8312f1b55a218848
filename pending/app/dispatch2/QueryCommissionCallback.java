/*
 * Hands the commission response unchanged to HomeView.showCommission, with null meaning the
 * request failed. The presenter is kept only to reach its source view when a callback runs.
 */
package app.dispatch2;

import com.huawei.payment.http.response.QueryCommissionResp;
import app.mvp.BaseView;
import network.BaseObserver;

public final class QueryCommissionCallback extends BaseObserver {

    public QueryCommissionCallback(final HomePresenter homePresenter, final BaseView baseView) {
        super(baseView, false);
        presenter = homePresenter;
    }

    public final HomePresenter presenter;

    @Override
    public final void showError(final String msg) {
        ((HomeView) presenter.source).showCommission(null);
    }

    @Override
    public final void showResult(final Object obj) {
        // The cast expects a QueryCommissionResp from the observed call.
        final QueryCommissionResp resultBean = (QueryCommissionResp) obj;
        ((HomeView) presenter.source).showCommission(resultBean);
    }
}
