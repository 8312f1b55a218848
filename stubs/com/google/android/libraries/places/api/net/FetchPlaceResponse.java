// Stand-in for com.google.android.libraries.places.api.net.FetchPlaceResponse of the Google Places
// SDK (not served): the answer to a place lookup, of which the app reads only the place.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public abstract class FetchPlaceResponse {
    public abstract Place getPlace();
}
