package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * Lists the operator's saving accounts of one product type. With cache set the last list is kept
 * and shown first; it is asked for again only when there is none or force is set.
 */
public class QuerySavingAccountRepository extends BaseRepository<FinanceProductListResp, FinanceProductListResp> {
    public final String productType;
    public final boolean cache;
    public final boolean force;

    public QuerySavingAccountRepository(String productType, boolean cache, boolean force) {
        this.productType = productType;
        this.cache = cache;
        this.force = force;
        addParams("productType", productType);
        addParams("initiatorMsisdn", UserSession.getMsisdn());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/account/list";
    }

    @Override
    public final boolean isCache() {
        return cache;
    }

    @Override
    public final String getApiKey() {
        return getApiPath() + "/" + productType;
    }

    @Override
    public final boolean shouldFetch(FinanceProductListResp localData) {
        return force || localData == null;
    }
}
