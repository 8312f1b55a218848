/*
 * Observer that hands a loaded ShopDetailResp unchanged to the presenter's ShopView. Errors are
 * dropped, so the view gets no callback when the detail load fails.
 */
package app.staff;

import app.mvp.BaseView;
import com.huawei.payment.http.response.ShopDetailResp;
import network.BaseObserver;

public final class ShopDetailObserver extends BaseObserver {

    public final ShopPresenter presenter;

    public ShopDetailObserver(ShopPresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public final void showError(String error) {
    }

    @Override
    public final void showResult(Object resp) {
        ShopDetailResp shopDetailResp = (ShopDetailResp) resp;
        ((ShopView) this.presenter.source).showShopDetail(shopDetailResp);
    }
}
