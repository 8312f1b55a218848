// Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken of the
// Google Places SDK (not served). The app only holds a token, so the stand-in has no members.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
}
