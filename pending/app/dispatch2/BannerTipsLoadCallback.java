/*
 * Receives the banner-and-tips response for the home screen and hands its item list to the
 * presenter's view through showBanners. The view is reached by casting the presenter's source to
 * HomeView each time a callback runs.
 */
package app.dispatch2;

import com.huawei.payment.http.response.BannerAndTipsResp;
import app.mvp.BaseView;
import network.BaseObserver;

public final class BannerTipsLoadCallback extends BaseObserver {

    public BannerTipsLoadCallback(final HomePresenter homePresenter, final BaseView baseView) {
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
        // The cast expects the observed call to emit a BannerAndTipsResp; any other type throws
        // ClassCastException here.
        final BannerAndTipsResp resultBean = (BannerAndTipsResp) obj;
        ((HomeView) presenter.source).showBanners(resultBean.getBannerAndTips());
    }
}
