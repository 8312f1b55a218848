/*
 * Callbacks for a staff list screen: replace or append a batch of StaffBean entries, and report
 * request success or failure.
 */
package app.staff;

import app.mvp.BaseView;
import com.huawei.baselibs2.bean.StaffBean;

import java.util.ArrayList;

public interface StaffListView extends BaseView {
    void appendStaffList(ArrayList<StaffBean> list);

    void onRequestFailed();

    void onRequestSucceeded();

    void showStaffList(ArrayList<StaffBean> list);
}
