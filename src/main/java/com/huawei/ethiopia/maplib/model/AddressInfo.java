package com.huawei.ethiopia.maplib.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place picked on the map: its position (set when the picked place's details arrive) and the
 * full address text the registration form shows for it.
 */
public class AddressInfo {
    private LatLng latLng;
    private String fullText;

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getFullText() {
        return fullText;
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }
}
