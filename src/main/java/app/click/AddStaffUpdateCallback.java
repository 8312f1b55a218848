/*
 * Handles the reply to an edit-staff request: on success it tells the staff view and then records
 * a true flag in shared preferences, and on error it only logs.
 */
package app.click;

import app.mvp.BaseView;
import logging.Logger2;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.http.response.AddStaffResp;
import network.BaseObserver;

/**
 * 编辑员工信息成功后的回调:通知视图并设置"员工信息更新成功"标记位
 */
public final class AddStaffUpdateCallback extends BaseObserver {
    private final StaffPresenter presenter;

    public AddStaffUpdateCallback(StaffPresenter presenter, BaseView base) {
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
        StaffView view = (StaffView) presenter.source;
        view.onStaffSaved();
        // 编辑员工成功后，设置"员工信息更新成功"标记
        SPUtils.getInstance().put("update_staff_success", true);
    }
}
