/*
 * View contract that receives a scan result, or null when the request failed.
 */
package app.scan;

import com.huawei.baselibs2.http.response.ScanQrResp;

import app.mvp.BaseView;

public interface ScanQrView extends BaseView {
    void onScanQrResult(ScanQrResp response);
}
