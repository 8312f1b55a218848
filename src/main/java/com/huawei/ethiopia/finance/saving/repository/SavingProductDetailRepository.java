/*
 * Requests one saving product's detail by its uniqueId, tagged with the current user's MSISDN, and
 * yields a SavingProductInfo.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * Queries the detail of a saving product.
 */
public class SavingProductDetailRepository extends BaseRepository<SavingProductInfo, SavingProductInfo> {
    /**
     * Create a SavingProductDetailRepository.
     *
     * @param uniqueId uniqueId
     */
    public SavingProductDetailRepository(String uniqueId) {
        addParams("uniqueId", uniqueId);
        // UserSession is read at construction, so a repository built before a session change still
        // carries the old MSISDN.
        addParams("initiatorMsisdn", UserSession.getMsisdn());

    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/product/detail";
    }
}
