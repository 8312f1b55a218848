/*
 * Builds the request that unsubscribes the signed-in user from a saving product identified by a
 * funds lender id, sent to v1/ethiopia/saving/unsubscribe.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.http.BaseRepository;
import com.huawei.baselibs2.http.BaseResp;

import user.UserSession;

/**
 * Unsubscribes from a saving product.
 */
public class DeactivateSavingProductRepository extends BaseRepository<BaseResp, BaseResp> {
    /**
     * Create a DeactivateSavingProductRepository.
     *
     * @param pin           pin
     * @param fundsLenderId fundsLenderId
     */
    public DeactivateSavingProductRepository(String pin, String fundsLenderId) {
        addParams("initiatorMsisdn", UserSession.getMsisdn());
        // Uses the same initiator and PIN fields as the subscribe request, and the PIN goes
        // through UserSession.encryptPin.
        addParams("initiatorPin", UserSession.encryptPin(pin));
        addParams("pinVersion", UserSession.getPinVersion());
        // fundsLenderId is not checked here, so any validation of it is up to the caller.
        addParams("fundsLenderId", fundsLenderId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/unsubscribe";
    }
}
