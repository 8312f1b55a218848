package location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity;

import java.util.HashMap;

import logging.Logger2;

/**
 * Location for the web page's JS bridge (js_fun_openLocation / js_fun_closeLocation): follows the
 * best provider while open and reports each status change, with the last known position, to the
 * page's callback function.
 */
public class LocationHelper implements LocationListener {
    public static final String TAG = "LocationHelper";

    public final WebViewActivity activity;
    public LocationManager locationManager;
    public Location location;
    public boolean showOpenDialog = true;
    public String callbackName;

    public LocationHelper(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls the page's callback with {status, latitude, longitude}; the position is left out while
     * none is known.
     */
    public void sendStatus(String status) {
        HashMap<String, Object> result = new HashMap<>();
        result.put("status", status);
        if (location != null) {
            result.put("latitude", location.getLatitude());
            result.put("longitude", location.getLongitude());
        }
        String json = new Gson().toJson(result);
        Logger2.info(TAG, "sendStatus: " + status);
        activity.callJavascript(String.format("javascript:%s('%s');", callbackName, json), null);
    }

    /**
     * The most accurate last known position of the enabled providers; null when none has one.
     */
    public Location findLastKnownLocation() {
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location last;
            try {
                last = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                Logger2.info(TAG, e.toString());
                continue;
            }
            if (last != null && (best == null || last.getAccuracy() < best.getAccuracy())) {
                best = last;
            }
        }
        return best;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        this.location = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }
}
