/*
 * Bridge handler for js_fun_closeLocation that stops location updates on the shared LocationHelper
 * and reports CloseLocation to H5.
 */
package app.jsbridge2;

import android.location.LocationManager;

import org.json.JSONObject;

import location.LocationHelper;

/**
 * 关闭定位监听(js_fun_closeLocation)
 *
 */
public final class JsCloseLocationFunction extends JsFunction {
    public final LocationHelper locationHelper;

    public JsCloseLocationFunction(LocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    @Override
    public String getName() {
        return "js_fun_closeLocation";
    }

    @Override
    public void execute(JSONObject data) {
        LocationHelper helper = locationHelper;
        LocationManager locationManager = helper.locationManager;
        // With a null manager, nothing is removed and no status is sent to H5.
        if (locationManager != null) {
            locationManager.removeUpdates(helper);
            helper.sendStatus("CloseLocation");
        }
    }
}
