/*
 * Retrofit endpoints, relative to the client's base URL, for basic configuration and version
 * checks; each call sends a POST when its Observable is subscribed, and verifyVersion sends no
 * body.
 */
package network2;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.huawei.payment.http.response.BasicConfigResp;
import com.huawei.baselibs2.http.response.VersionVerifyResp;
import com.huawei.baselibs2.http.resquest.BasicConfigRequest;

import io.reactivex.rxjava3.core.Observable;

public interface ConfigApi {

    @POST("v1/basicConfig")
    Observable<BasicConfigResp> getBasicConfig(@Body BasicConfigRequest request);

    @POST("v1/versionVerify")
    Observable<VersionVerifyResp> verifyVersion();
}
