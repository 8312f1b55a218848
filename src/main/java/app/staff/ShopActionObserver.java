/*
 * Observer for a shop save request. An error's message is passed unchanged to ShopView.showError,
 * while a successful BaseResp only triggers onSaveSucceeded and its content is ignored.
 */
package app.staff;

import app.mvp.BaseView;
import com.huawei.baselibs2.http.BaseResp;
import network.BaseObserver;

public final class ShopActionObserver extends BaseObserver {
    public final ShopPresenter presenter;

    public ShopActionObserver(ShopPresenter shopPresenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = shopPresenter;
    }

    @Override
    public final void showError(String error) {
        ((ShopView) this.presenter.source).showError(error);
    }

    @Override
    public final void showResult(Object resp) {
        BaseResp baseResp = (BaseResp) resp;
        ((ShopView) this.presenter.source).onSaveSucceeded();
    }
}
