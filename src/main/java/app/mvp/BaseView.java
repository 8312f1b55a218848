/*
 * Base contract every MVP view implements: plain messages, warnings and raw server responses.
 */
package app.mvp;

import com.huawei.baselibs2.http.BaseResp;

public interface BaseView {
    void showMessage(String message);

    void handleResponse(BaseResp response);

    void showWarning(String message);
}
