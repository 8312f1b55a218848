package app.priretra;

import http.HttpCall;

import httpapi.Body;
import httpapi.Header;
import httpapi.Post;
import httpapi.Query;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * The three query calls send the token in an access-token header and the params map as the request
 * body.
 */
public interface GarsarexApiService {

    @Post("garsarex-cloud/api/app/miniapp-management/v1/latestVersion/query")
    HttpCall<ResponseBody> queryLatestVersion(
            @Header("access-token") String accessToken,
            @Body Map<String, Object> params);

    @Post("garsarex-cloud/api/app/miniapp-management/v1/trialApp/query")
    HttpCall<ResponseBody> queryTrialApp(
            @Header("access-token") String accessToken,
            @Body Map<String, Object> params);

    @Post("garsarex-cloud/api/app/miniapp-management/v1/releaseApp/query")
    HttpCall<ResponseBody> queryReleaseApp(
            @Header("access-token") String accessToken,
            @Body Map<String, Object> params);

    /**
     * Client credentials go in query parameters, with grant_type fixed in the path.
     */
    @Post("baas/auth/v1.0/oauth2/token?grant_type=client_credentials")
    HttpCall<ResponseBody> getAccessToken(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret);
}
