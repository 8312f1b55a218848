/*
 * Routes the outcome of a request to the presenter's view: errors go to showErrorMessage, and a
 * successful response is cast to BaseResp and reported through onOperationSuccess without its
 * contents being read.
 */
package app.dispatch;

import com.huawei.baselibs2.http.BaseResp;

import app.mvp.BaseView;
import network.BaseObserver;

public final class DetailRequestCallback extends BaseObserver {
    public final TransactionDetailPresenter presenter;

    /**
     * presenter.source must implement TransactionDetailView, since both callbacks cast it.
     */
    public DetailRequestCallback(TransactionDetailPresenter transactionDetailPresenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = transactionDetailPresenter;
    }

    @Override // network.BaseObserver
    public final void showError(String msg) {
        ((TransactionDetailView) this.presenter.source).showErrorMessage(msg);
    }

    @Override // network.BaseObserver
    public final void showResult(Object result) {
        BaseResp baseResp = (BaseResp) result;
        ((TransactionDetailView) this.presenter.source).onOperationSuccess();
    }
}
