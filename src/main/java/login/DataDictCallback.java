/*
 * Delivers the data dictionary reply to the view held by a DataDictPresenter. On error it passes
 * null instead, so onDataDictLoaded must treat null as failure, and the error text is not passed
 * on.
 */
package login;

import app.mvp.BaseView;
import com.huawei.baselibs2.http.response.DataDictResp;
import network.BaseObserver;

public final class DataDictCallback extends BaseObserver {

    public final DataDictPresenter presenter;

    public DataDictCallback(DataDictPresenter presenter, BaseView source) {
        super(source, false);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object result) {
        ((DataDictView) presenter.source).onDataDictLoaded((DataDictResp) result);
    }

    @Override
    public final void showError(String errorMessage) {
        ((DataDictView) presenter.source).onDataDictLoaded(null);
    }
}
