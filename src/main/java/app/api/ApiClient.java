/*
 * Builds one Retrofit HomeApi from the configured base URL on first use and passes the two home
 * requests to it unchanged. Callers get Result2 wrappers as LiveData straight from the service.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.huawei.baselibs2.http.response.QueryBalanceResp;
import com.huawei.payment.http.response.BannerAndTipsResp;

import java.util.Map;

import network.BaseApiClient;
import result.Result2;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The home's calls that answer as LiveData (through the gateway's LiveData call adapter).
 */
public final class ApiClient {

    /**
     * volatile makes the fully built instance visible to other threads after the double-checked
     * lock in getInstance.
     */
    private static volatile ApiClient instance;

    private final HomeApi api;

    private ApiClient() {
        api = EmptyListSupplier.INSTANCE.createRetrofit(BaseApiClient.config.getBaseUrl()).create(HomeApi.class);
    }

    public static ApiClient getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two racing threads from each building one.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * The home banners ("v1/queryBanners") for the given request body.
     */
    @SuppressWarnings("unchecked")
    public LiveData<Result2<BannerAndTipsResp>> loadBannerAndTips(Map params) {
        return api.queryBanners(params);
    }

    /**
     * The operator's balance ("v1/queryBalance").
     */
    public LiveData<Result2<QueryBalanceResp>> loadBalance() {
        return api.queryBalance();
    }

    /**
     * Retrofit builds this interface's implementation. queryBanners posts the map as the request
     * body, and queryBalance posts without a body.
     */
    interface HomeApi {
        @POST("v1/queryBanners")
        LiveData<Result2<BannerAndTipsResp>> queryBanners(@Body Map<String, Object> params);

        @POST("v1/queryBalance")
        LiveData<Result2<QueryBalanceResp>> queryBalance();
    }
}
