package organization;

import com.huawei.baselibs2.http.response.MccResp;

import app.mvp.BaseView;

import logging.Logger2;

import network.BaseObserver;

/**
 * Answer of the range dictionary request (the MCC nodes): hands them to the view's node spinner.
 */
public final class RangeDictCallback extends BaseObserver<MccResp> {
    public final OrganizationCreatePresenter presenter;

    public RangeDictCallback(OrganizationCreatePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(MccResp resp) {
        ((OrganizationCreateView) presenter.source).setupNodeSpinner(resp);
    }

    /**
     * Logs the message, then passes null; setupNodeSpinner leaves the nodes as they were.
     */
    @Override
    public final void showError(String msg) {
        Logger2.log("=====error", msg);
        ((OrganizationCreateView) presenter.source).setupNodeSpinner(null);
    }
}
