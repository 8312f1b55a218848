package app.api;

import com.huawei.customer.digitalpayment.miniapp.macle.network.bean.VerifyTransCredentialResp;

import http.Body;
import http.Post;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
public interface PaymentApi {
    @Post("v1/ethiopia/verifyTransCredential")
    Observable<VerifyTransCredentialResp> verifyTransCredential(@Body Map<String, String> body);

    @Post("v1/h5GetAccessToken")
    Observable<Object> getAccessToken(@Body Map<String, String> body);
}
