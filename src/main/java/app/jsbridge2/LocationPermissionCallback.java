/*
 * Starts location once permission is held. requestLocation reads showOpenDialog from the H5
 * params, saves the callback name on the shared LocationHelper and asks for permission again if
 * fine location is still missing. Otherwise it picks the best enabled provider for fine accuracy
 * and subscribes LocationHelper to updates. If no provider is usable, it shows a settings dialog
 * or reports GPSDisable. When location is started, it reports OpenSuccess even if no location fix
 * is known yet.
 */
package app.jsbridge2;

import android.location.Criteria;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.huawei.digitalpayment.partner.webview.R;
import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity;

import location.GpsDisableListener;
import location.GpsEnableListener;
import location.LocationHelper;
import logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationPermissionCallback implements JsFunction.JsCallback {
    public final String callbackName;
    public final JSONObject params;

    /**
     * Gives access to the LocationHelper that receives updates and sends status to H5.
     */
    public final JsOpenLocationFunction owner;

    public LocationPermissionCallback(JsOpenLocationFunction owner, String callbackName, JSONObject params) {
        this.owner = owner;
        this.callbackName = callbackName;
        this.params = params;
    }

    /**
     * 权限已获取后开启定位
     */
    public void requestLocation() {
        LocationHelper locationHelper = owner.locationHelper;
        if (params != null) {
            if (!TextUtils.isEmpty(callbackName)) {
                String showOpenDialog;
                try {
                    // A missing key or a read error both leave showOpenDialog null, which counts
                    // as true below.
                    if (params.has("showOpenDialog")) {
                        showOpenDialog = params.getString("showOpenDialog");
                    } else {
                        showOpenDialog = null;
                    }
                } catch (JSONException e) {
                    Logger2.info(LocationHelper.TAG, e.toString());
                    showOpenDialog = null;
                }
                // Only the exact string "false" turns off the dialog. For example,
                // {"showOpenDialog":"false"} gives false, so a disabled GPS reports GPSDisable,
                // while a missing key shows the dialog.
                locationHelper.showOpenDialog = !TextUtils.equals(showOpenDialog, "false");
                locationHelper.callbackName = callbackName;
                WebViewActivity activity = locationHelper.activity;
                // A result of 0 means PERMISSION_GRANTED. Without it, both fine and coarse
                // location are requested with request code 66 and no location is started here.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION"}, 66);
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    // The manager is created on first use and kept on the helper. The close and
                    // release handlers test it for null to decide whether there is anything to
                    // stop.
                    if (locationHelper.locationManager == null) {
                        locationHelper.locationManager = (LocationManager) activity.getSystemService("location");
                    }
                    Criteria criteria = new Criteria();
                    // 1 is Criteria.ACCURACY_FINE. With enabledOnly set to true, getBestProvider
                    // only considers enabled providers and may return null.
                    criteria.setAccuracy(1);
                    String bestProvider = locationHelper.locationManager.getBestProvider(criteria, true);
                    // 被动定位不可用于主动获取位置
                    if (TextUtils.equals(bestProvider, "passive")) {
                        // Blanking passive sends it down the same path as having no provider at
                        // all.
                        bestProvider = "";
                    }
                    if (TextUtils.isEmpty(bestProvider)) {
                        // The dialog cannot be cancelled, so the user must choose a button, and
                        // the Gps listeners take over from there.
                        if (locationHelper.showOpenDialog) {
                            new AlertDialog.Builder(activity)
                                    .setMessage("\"Please turn on the Location service to continue the process\"")
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.setting, new GpsEnableListener(locationHelper))
                                    .setNegativeButton(R.string.cancel, new GpsDisableListener(locationHelper))
                                    .create().show();
                        } else {
                            locationHelper.sendStatus("GPSDisable");
                        }
                    } else {
                        if (locationHelper.locationManager.isProviderEnabled(bestProvider)) {
                            // The last known fix is taken first so H5 can get a value before the
                            // first update. Updates then come every 5000 ms with no minimum
                            // distance, and the helper is the listener.
                            locationHelper.location = locationHelper.locationManager.getLastKnownLocation(bestProvider);
                            locationHelper.locationManager.requestLocationUpdates(bestProvider, 5000L, 0.0F, locationHelper);
                        } else {
                            // A provider that is not enabled is not subscribed. Only a stored fix
                            // from findLastKnownLocation is used.
                            locationHelper.location = locationHelper.findLastKnownLocation();
                        }
                        // Runs in both branches, so an enabled provider with no cached fix also
                        // falls back.
                        if (locationHelper.location == null) {
                            locationHelper.location = locationHelper.findLastKnownLocation();
                        }
                        // Sent whenever a usable provider was found, even if location is still
                        // null.
                        locationHelper.sendStatus("OpenSuccess");
                    }
                }
            }
        }
    }
}
