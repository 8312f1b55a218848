/*
 * Observer that turns a staff-list request's outcome into the StaffListView's onRequestFailed or
 * onRequestSucceeded callback. Neither the error text nor the BasicConfigResp content is passed
 * on.
 */
package app.staff;

import app.mvp.BaseView;
import com.huawei.payment.http.response.BasicConfigResp;
import network.BaseObserver;

public final class StaffListObserver extends BaseObserver {

    public final StaffListPresenter presenter;

    public StaffListObserver(StaffListPresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public final void showError(String error) {
        ((StaffListView) this.presenter.source).onRequestFailed();
    }

    @Override
    public final void showResult(Object resp) {
        BasicConfigResp basicConfigResp = (BasicConfigResp) resp;
        ((StaffListView) this.presenter.source).onRequestSucceeded();
    }
}
