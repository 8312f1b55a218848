package presenter;

import com.huawei.baselibs2.http.BaseResp;

import app.mvp.BaseView;

import logging.Logger2;

import network.BaseObserver;

import organization.OrganizationCreatePresenter;
import organization.OrganizationCreateView;

/**
 * Answer of v1/organization/create: tells the registration screen that the organisation stands.
 * A refusal reaches the view's handleResponse through BaseObserver.
 */
public final class CreateOrganizationCallback extends BaseObserver<BaseResp> {
    public final OrganizationCreatePresenter presenter;

    public CreateOrganizationCallback(OrganizationCreatePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(BaseResp resp) {
        ((OrganizationCreateView) presenter.source).onCreateSuccess();
    }

    @Override
    public final void showError(String msg) {
        Logger2.log("=====error", msg);
    }
}
