package app.garsarex.version;

import endpoint.Body;
import endpoint.Post;

import java.util.Map;

import okhttp3.ResponseBody;

import http.Call;

/**
 * Both methods POST a free-form map and return the raw body, which callers parse themselves.
 */
public interface AppVersionApi {
    @Post("releaseApp/query")
    Call<ResponseBody> queryReleaseApp(@Body Map<String, Object> req);

    @Post("latestVersion/query")
    Call<ResponseBody> queryLatestVersion(@Body Map<String, Object> req);
}
