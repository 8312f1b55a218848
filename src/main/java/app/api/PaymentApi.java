/*
 * Retrofit endpoints: each POSTs a string map as the request body and returns an RxJava Observable
 * of the response.
 */
package app.api;

import com.huawei.customer.digitalpayment.miniapp.macle.network.bean.VerifyTransCredentialResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
public interface PaymentApi {
    @POST("v1/ethiopia/verifyTransCredential")
    Observable<VerifyTransCredentialResp> verifyTransCredential(@Body Map<String, String> body);

    @POST("v1/h5GetAccessToken")
    Observable<Object> getAccessToken(@Body Map<String, String> body);
}
