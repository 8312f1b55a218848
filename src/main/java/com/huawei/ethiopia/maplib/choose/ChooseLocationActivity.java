package com.huawei.ethiopia.maplib.choose;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.huawei.ethiopia.maplib.R;
import com.huawei.ethiopia.maplib.model.AddressInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

import toast.ToastUtils2;

/**
 * The location picker. The map itself is an outside service: no map is drawn here, so the chosen
 * location is the one the caller passes in ("lat"/"lng") or the device's last fix (the location
 * permission is asked for when missing); confirming returns it as "lat"/"lng" with six decimals and
 * posts it, with the shown position as its text, as an AddressInfo event (the registration's
 * address step takes it).
 */
public class ChooseLocationActivity extends AppCompatActivity {
    public GoogleMap googleMap;
    public Marker myLocationMarker;
    public LatLng currentLatLng;
    public LatLng selectedLatLng;
    public LatLng defaultLatLng;
    public int retryCount;

    private static final int REQUEST_LOCATION = 66;

    private TextView positionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.maplib_choose_location);
        selectedLatLng = parse(getIntent().getStringExtra("lat"), getIntent().getStringExtra("lng"));
        if (selectedLatLng == null && !readLastFix()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        positionText = new TextView(this);
        root.addView(positionText);
        Button confirm = new Button(this);
        confirm.setText(R.string.maplib_confirm);
        confirm.setOnClickListener(v -> confirmLocation());
        root.addView(confirm);
        setContentView(root);
        showPosition();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            readLastFix();
        }
    }

    /** Takes the device's last fix where the location permission is granted; false where it is not. */
    private boolean readLastFix() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // The passive provider's last fix is the newest one of any provider.
        Location fix = ((LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE))
                .getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        if (fix != null) {
            currentLatLng = new LatLng(fix.getLatitude(), fix.getLongitude());
            onLocationUpdated();
        }
        return true;
    }

    /** A new device fix becomes the choice while nothing else is chosen. */
    public void onLocationUpdated() {
        if (selectedLatLng == null) {
            selectedLatLng = currentLatLng;
        }
        showPosition();
    }

    public void confirmLocation() {
        // With no location chosen, the activity stays open and no result is set.
        if (selectedLatLng == null) {
            ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.maplib_please_choose_location));
            return;
        }
        Intent data = new Intent();
        Locale locale = Locale.ENGLISH;
        data.putExtra("lat", String.format(locale, "%.6f", selectedLatLng.latitude));
        data.putExtra("lng", String.format(locale, "%.6f", selectedLatLng.longitude));
        setResult(Activity.RESULT_OK, data);
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setLatLng(parse(data.getStringExtra("lat"), data.getStringExtra("lng")));
        addressInfo.setFullText(positionText.getText().toString());
        EventBus.getDefault().post(addressInfo);
        finish();
    }

    private void showPosition() {
        if (positionText != null && selectedLatLng != null) {
            positionText.setText(String.format(Locale.ENGLISH, "%.6f, %.6f", selectedLatLng.latitude,
                    selectedLatLng.longitude));
        }
    }

    private static LatLng parse(String lat, String lng) {
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
