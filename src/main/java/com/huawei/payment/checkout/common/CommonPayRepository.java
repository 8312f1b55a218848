package com.huawei.payment.checkout.common;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.http.BaseRepository;

import app.route.Router;

/**
 * Pays a checked-out order with the PIN, as the cash-in check stand pays its own: the path comes
 * from the stand.
 */
public class CommonPayRepository extends BaseRepository<TransferResp, TransferResp> {
    public final String apiPath;

    public CommonPayRepository(String apiPath, String confirmPin, String prepayId) {
        this.apiPath = apiPath;
        AppService service = Router.getProvider(AppService.class);
        addParams("pinVersion", service.getToken());
        addParams("initiatorPin", service.decryptText(confirmPin));
        addParams("prepayId", prepayId);
    }

    @Override
    public final String getApiPath() {
        return apiPath;
    }
}
