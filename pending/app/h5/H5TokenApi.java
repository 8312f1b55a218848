package app.h5;

import androidx.lifecycle.LiveData;

import app.http.Body;
import app.http.Post;

import com.huawei.payment.http.response.GetH5AccessTokenResp;

import java.util.Map;

import result.Result2;

/**
 * Endpoint declaration that posts the given map as the body and returns the result as LiveData.
 */
public interface H5TokenApi {
    @Post("v1/h5GetAccessToken")
    LiveData<Result2<GetH5AccessTokenResp>> fetchH5AccessToken(@Body Map<String, String> map);
}
