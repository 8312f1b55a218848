package network2;

import ci.a_2;
import ci.o_2;

import com.huawei.baselibs2.http.response.BasicConfigResp;
import com.huawei.baselibs2.http.response.VersionVerifyResp;
import com.huawei.baselibs2.http.resquest.BasicConfigRequest;

import app.rx2.h_2;

/**
 * Both paths are relative under v1/. Only getBasicConfig sends a request object.
 */
public interface ConfigApi {

    @o_2("v1/basicConfig")
    h_2<BasicConfigResp> getBasicConfig(@a_2 BasicConfigRequest request);

    @o_2("v1/versionVerify")
    h_2<VersionVerifyResp> verifyVersion();
}
