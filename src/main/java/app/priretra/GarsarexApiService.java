/*
 * Retrofit description of the mini app management endpoints, each returning the raw response body
 * for the caller to parse. The three query calls are POSTs that take an access token header and a
 * JSON body built from a parameter map. getAccessToken obtains that token, sending the client
 * credentials as query parameters.
 */
package app.priretra;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Map;

import okhttp3.ResponseBody;

public interface GarsarexApiService {

    @POST("garsarex-cloud/api/app/miniapp-management/v1/latestVersion/query")
    Call<ResponseBody> queryLatestVersion(
            @Header("access-token") String accessToken,
            @Body Map<String, Object> params);

    @POST("garsarex-cloud/api/app/miniapp-management/v1/trialApp/query")
    Call<ResponseBody> queryTrialApp(
            @Header("access-token") String accessToken,
            @Body Map<String, Object> params);

    @POST("garsarex-cloud/api/app/miniapp-management/v1/releaseApp/query")
    Call<ResponseBody> queryReleaseApp(
            @Header("access-token") String accessToken,
            @Body Map<String, Object> params);

    /**
     * grant_type is fixed in the path, so only the client id and the secret vary between calls.
     */
    @POST("baas/auth/v1.0/oauth2/token?grant_type=client_credentials")
    Call<ResponseBody> getAccessToken(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret);
}
