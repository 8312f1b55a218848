/*
 * Handles the reply to an add-staff request: a successful result tells the staff view the record
 * was saved, and an error is only logged.
 */
package app.click;

import app.mvp.BaseView;
import logging.Logger2;

import com.huawei.baselibs2.http.response.AddStaffResp;
import network.BaseObserver;

/**
 * 添加员工请求的回调处理:请求成功后通知视图
 */
public final class AddStaffCallback extends BaseObserver {
    private final StaffPresenter presenter;

    public AddStaffCallback(StaffPresenter presenter, BaseView base) {
        super(base, true);
        this.presenter = presenter;
    }

    @Override
    public final void showError(String error) {
        // The view is not told about the error here.
        Logger2.logWithTag("testerrror", error);
    }

    @Override
    public final void showResult(Object response) {
        AddStaffResp resp = (AddStaffResp) response;
        // StaffPresenter's constructor only accepts a StaffView, which this cast depends on.
        StaffView view = (StaffView) presenter.source;
        view.onStaffSaved();
    }
}
