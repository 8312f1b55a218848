/*
 * Fetches an H5 access token through NetworkBoundResource, passing the given params map to
 * fetchH5AccessToken. It stores the result in the view model's accessToken LiveData, which also
 * serves as the locally loaded value.
 */
package webview.token;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.payment.http.response.GetH5AccessTokenResp;
import com.huawei.digitalpayment.partner.webview.viewmodel.H5WebViewModel;

import app.h5.EmptyListHolder;
import app.h5.H5TokenApi;
import app.observer2.NetworkBoundResource;
import network.BaseApiClient;
import result.Result2;

import java.util.HashMap;

public final class H5AccessTokenRepository extends NetworkBoundResource {

    public final H5WebViewModel viewModel;
    public final HashMap params;

    public H5AccessTokenRepository(H5WebViewModel h5WebViewModel, HashMap hashMap) {
        this.viewModel = h5WebViewModel;
        this.params = hashMap;
    }

    @Override // app.observer2.NetworkBoundResource
    public final LiveData<Result2<GetH5AccessTokenResp>> createCall() {
        BaseApiClient apiClient = EmptyListHolder.instance;
        // Builds the token API on the EmptyListHolder client with the configured base URL, and the
        // API returns LiveData of Result2 directly.
        return apiClient.createRetrofit(BaseApiClient.config.getBaseUrl()).create(H5TokenApi.class).fetchH5AccessToken(this.params);
    }

    @Override // app.observer2.NetworkBoundResource
    public final MutableLiveData loadFromDb() {
        return this.viewModel.accessToken;
    }

    @Override // app.observer2.NetworkBoundResource
    public final void saveCallResult(Object item) {
        GetH5AccessTokenResp getH5AccessTokenResp = (GetH5AccessTokenResp) item;
        // postValue lets this run off the main thread, and every observer of accessToken receives
        // the new token.
        this.viewModel.accessToken.postValue(getH5AccessTokenResp);
    }

    @Override // app.observer2.NetworkBoundResource
    public final boolean shouldFetch(Object data) {
        // Ignores the cached data, so every load goes to the network.
        return true;
    }
}
