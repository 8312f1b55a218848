/*
 * Bridge handler for js_fun_openLocation. It checks the fine-location permission on the UI thread
 * through PermissionRequestTask. If the permission is already held, LocationPermissionCallback
 * starts updates on the shared LocationHelper. release stops those updates and reports
 * CloseLocation, just as js_fun_closeLocation does.
 */
package app.jsbridge2;

import android.Manifest;
import android.location.LocationManager;
import android.text.TextUtils;

import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity;

import location.LocationHelper;

import org.json.JSONObject;

/**
 * 开启定位(js_fun_openLocation)
 */
public final class JsOpenLocationFunction extends JsFunction {
    public final LocationHelper locationHelper;

    public JsOpenLocationFunction(LocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    @Override
    public String getName() {
        return "js_fun_openLocation";
    }

    @Override
    public void execute(JSONObject data) {
        String locationCallback = data.optString("functionCallBackName");
        // Without a callback name there is nowhere to report location status, so nothing is
        // started.
        if (TextUtils.isEmpty(locationCallback)) {
            return;
        }
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        LocationPermissionCallback mCallback = new LocationPermissionCallback(this, locationCallback, data);
        // Stored in the inherited callback field so the pending permission flow keeps a reference
        // to the callback that will start location.
        callback = mCallback;
        // 请求权限
        PermissionRequestTask task = new PermissionRequestTask(this, permissions, mCallback);
        ((WebViewActivity) webView).runOnUiThread(task);
    }

    @Override
    public void release() {
        LocationHelper helper = locationHelper;
        LocationManager locationManager = helper.locationManager;
        if (locationManager != null) {
            locationManager.removeUpdates(helper);
            helper.sendStatus("CloseLocation");
        }
    }
}
