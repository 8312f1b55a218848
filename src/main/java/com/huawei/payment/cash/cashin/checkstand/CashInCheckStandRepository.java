/*
 * Builds the request that completes a cash-in payment at the apiPath the caller supplies. The
 * constructor adds all parameters: the AppService token as pinVersion, the PIN decrypted by
 * AppService, the operation number and the prepay id.
 */
package com.huawei.payment.cash.cashin.checkstand;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.http.BaseRepository;

import app.route.Router;

public class CashInCheckStandRepository extends BaseRepository<TransferResp, TransferResp> {
    public final String apiPath;

    public CashInCheckStandRepository(
            String apiPath,
            String confirmPin,
            String prepayId,
            String operationNumber) {

        this.apiPath = apiPath;
        AppService service = Router.getProvider(AppService.class);
        addParams("pinVersion", service.getToken());
        addParams("initiatorPin", service.decryptText(confirmPin));
        addParams("operationNumber", operationNumber);
        addParams("prepayId", prepayId);
    }

    @Override
    public final String getApiPath() {
        return apiPath;
    }
}
