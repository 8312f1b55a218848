/*
 * View contract for upload results; showUploadResult receives null when UploadCallback reports an
 * error.
 */
package app.profile;

import com.huawei.baselibs2.http.response.UploadResp;
import app.mvp.BaseView;

public interface UploadView extends BaseView {
    void showUploadResult(UploadResp resp);
}
