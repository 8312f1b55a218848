/*
 * Builds the change-pin request: the old and new pins, each passed through AppService.decryptText,
 * plus getToken() sent under pinVersion.
 */
package com.huawei.ethiopia.login.repository;

import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.http.BaseRepository;
import com.huawei.baselibs2.http.BaseResp;

import app.route.Router;

public class ChangePinRepository extends BaseRepository<BaseResp, BaseResp> {
    /**
     * The arguments run old then new, the reverse of the AccountActiveRepository constructor.
     */
    public ChangePinRepository(String oldPin, String newPin) {
        AppService appService = Router.getProvider(AppService.class);
        addParams("pinVersion", appService.getToken());
        addParams("oldPin", appService.decryptText(oldPin));
        addParams("newPin", appService.decryptText(newPin));
    }

    @Override
    public final String getApiPath() {
        return "v1/changePin";
    }
}
