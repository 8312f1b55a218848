package app.click;

import app.mvp.BaseView;

/** 添加/编辑员工 MVP 视图接口:操作成功回调 */
public interface StaffView extends BaseView {
    /** 员工信息保存/更新成功 */
    void onStaffSaved();
}
