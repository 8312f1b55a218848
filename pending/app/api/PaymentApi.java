package app.api;

import com.huawei.customer.digitalpayment.miniapp.macle.network.bean.VerifyTransCredentialResp;

import http.Body;
import http.Post;

import java.util.Map;

import app.rx2.ApiCall;

public interface PaymentApi {
    @Post("v1/ethiopia/verifyTransCredential")
    ApiCall<VerifyTransCredentialResp> verifyTransCredential(@Body Map<String, String> body);

    @Post("v1/h5GetAccessToken")
    ApiCall<Object> getAccessToken(@Body Map<String, String> body);
}
