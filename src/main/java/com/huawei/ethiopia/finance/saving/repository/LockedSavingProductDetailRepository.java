package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.TimeSavingProductInfo;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * Queries the detail of a locked saving product.
 */
public class LockedSavingProductDetailRepository extends BaseRepository<TimeSavingProductInfo, TimeSavingProductInfo> {
    /**
     * Create a LockedSavingProductDetailRepository.
     *
     * @param uniqueId uniqueId
     */
    public LockedSavingProductDetailRepository(String uniqueId) {
        addParams("uniqueId", uniqueId);
        addParams("initiatorMsisdn", UserSession.getMsisdn());
    }

    @Override
    public final String getApiPath() {
        // Served under the recurring path rather than the saving path, although the class and
        // response are named for locked and time saving.
        return "v1/ethiopia/recurring/product/detail";
    }
}
