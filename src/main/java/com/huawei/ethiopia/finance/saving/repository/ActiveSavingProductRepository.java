/*
 * Builds the request that subscribes the signed-in user to a saving product, sent to
 * v1/ethiopia/saving/subscribe and answered with the BaseResp envelope.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.http.BaseRepository;
import com.huawei.baselibs2.http.BaseResp;

import user.UserSession;

/**
 * Subscribes to a saving product.
 */
public class ActiveSavingProductRepository extends BaseRepository<BaseResp, BaseResp> {
    /**
     * Create an ActiveSavingProductRepository.
     *
     * @param pin                      pin
     * @param savingActivatableProduct savingActivatableProduct
     */
    public ActiveSavingProductRepository(String pin, SavingActivatableProduct savingActivatableProduct) {
        // Initiator number, PIN and PIN version all come from UserSession. The pin argument is
        // only ever sent as the output of encryptPin.
        addParams("initiatorMsisdn", UserSession.getMsisdn());
        addParams("initiatorPin", UserSession.encryptPin(pin));
        addParams("pinVersion", UserSession.getPinVersion());
        // savingActivatableProduct must be non-null, because getProductId is called on it
        // directly.
        addParams("productId", savingActivatableProduct.getProductId());
        // Terms acceptance is always sent as Y, since the constructor takes no flag for it.
        addParams("agreeTermCondition", "Y");
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/subscribe";
    }
}
