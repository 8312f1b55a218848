/*
 * Callbacks for the staff detail screen: showing loaded detail and the PIN-confirmed action's
 * success.
 */
package app.staff;

import app.mvp.BaseView;
import com.huawei.payment.http.response.StaffDetailResp;

public interface StaffView extends BaseView {

    void showStaffDetail(StaffDetailResp staffDetailResp);

    void onPinUpdated();
}
