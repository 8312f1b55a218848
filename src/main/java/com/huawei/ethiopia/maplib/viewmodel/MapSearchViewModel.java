package com.huawei.ethiopia.maplib.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.huawei.ethiopia.maplib.model.AddressInfo;

import java.util.ArrayList;
import java.util.List;

import app.mvvm.ui.Resource;

/**
 * ViewModel holding the map search state.
 */
public class MapSearchViewModel extends ViewModel {

	// LiveData for search results
    public final MutableLiveData<Resource<List<AddressInfo>>> searchResults = new MutableLiveData<>();

    // Search History Management
    public final ArrayList searchHistory = new ArrayList<>();
    
    // Places API client and autocomplete session token
	public PlacesClient placesClient = null;
    /**
     * Not initialised here, so it stays null until a caller assigns one. Places autocomplete
     * requests use the token to group the queries of one search session.
     */
    public AutocompleteSessionToken sessionToken;

}
