/*
 * View notified when a version check ends; data is null when the check failed.
 */
package app.settings;

import app.mvp.BaseView;
import com.huawei.baselibs2.http.response.VersionVerifyResp;

public interface VersionView extends BaseView {
    void onVersionChecked(boolean userTrigger, VersionVerifyResp data);
}
