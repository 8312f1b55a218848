// Stand-in for com.google.android.libraries.places.api.net.PlacesClient of the Google Places SDK
// (com.google.android.libraries.places:places, not served). The app only holds a client, so the
// stand-in has no members; a search through it would be a device's network call.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
