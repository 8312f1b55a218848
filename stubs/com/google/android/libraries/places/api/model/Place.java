// Stand-in for com.google.android.libraries.places.api.model.Place of the Google Places SDK (not
// served): a found place, of which the app reads only its coordinates (null when it has none).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    public abstract LatLng getLatLng();
}
