/*
 * Receives the same kind of banner-and-tips response as the banner callback but passes the
 * getBannerAndTips list to the view's showTips, so the two classes differ only in which view
 * method gets the list.
 */
package app.dispatch2;

import com.huawei.payment.http.response.BannerAndTipsResp;
import app.mvp.BaseView;
import network.BaseObserver;

public final class BannerTipsRefreshCallback extends BaseObserver {

    public BannerTipsRefreshCallback(final HomePresenter homePresenter, final BaseView baseView) {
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
        // The cast expects a BannerAndTipsResp from the observed call; a different response type
        // throws ClassCastException.
        final BannerAndTipsResp resultBean = (BannerAndTipsResp) obj;
        ((HomeView) presenter.source).showTips(resultBean.getBannerAndTips());
    }
}
