/*
 * Delivers a version check outcome to the presenter's VersionView, passing isUserTrigger through
 * unchanged on both success and failure.
 */
package app.settings;

import app.mvp.BaseView;
import com.huawei.baselibs2.http.response.VersionVerifyResp;
import network.BaseObserver;

public final class VersionVerifyCallback extends BaseObserver<VersionVerifyResp> {
    public final VersionPresenter presenter;
    public final boolean isUserTrigger;


    public VersionVerifyCallback(VersionPresenter p, BaseView source, boolean loading, boolean userTrigger) {
        super(source, loading);
        presenter = p;
        isUserTrigger = userTrigger;
    }

    /**
     * A failed check still reports to the view, with null data, so the view must handle a null
     * response.
     */
    @Override
    public final void showError(String errMessage) {
        ((VersionView) presenter.source).onVersionChecked(isUserTrigger, null);
    }

    @Override
    public final void showResult(VersionVerifyResp data) {
        ((VersionView) presenter.source).onVersionChecked(isUserTrigger, data);
    }
}
