/*
 * Retrofit calls that POST a request map to the release-app and latest-version query paths and
 * return the raw response body.
 */
package app.garsarex.version;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AppVersionApi {
    @POST("releaseApp/query")
    Call<ResponseBody> queryReleaseApp(@Body Map<String, Object> req);

    @POST("latestVersion/query")
    Call<ResponseBody> queryLatestVersion(@Body Map<String, Object> req);
}
