/*
 * Retrofit interface that posts a string map as the JSON body to v1/h5GetAccessToken and exposes
 * the H5 access-token response as LiveData wrapped in Result2.
 */
package app.h5;

import androidx.lifecycle.LiveData;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.huawei.payment.http.response.GetH5AccessTokenResp;

import java.util.Map;

import result.Result2;

public interface H5TokenApi {
    @POST("v1/h5GetAccessToken")
    LiveData<Result2<GetH5AccessTokenResp>> fetchH5AccessToken(@Body Map<String, String> map);
}
