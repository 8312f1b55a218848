/*
 * Fetches the saving products that one bank offers the operator. The request is tied to that
 * bank's fundsLenderId and the operator's msisdn. Callers get the bare product list instead of its
 * wrapper.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.resp.SavingActivatableProductList;
import com.huawei.http.BaseRepository;

import java.util.List;

import user.UserSession;

/**
 * Lists the saving products of a bank (fundsLenderId) the operator can still open. With cache set
 * the last list is kept and shown first.
 */
public class QuerySavingActivatableProductRepository
    extends BaseRepository<SavingActivatableProductList, List<SavingActivatableProduct>> {
    public final boolean cache;
    public final String fundsLenderId;

    public QuerySavingActivatableProductRepository(boolean cache, String fundsLenderId) {
        this.cache = cache;
        this.fundsLenderId = fundsLenderId;
        // Both request params are fixed here, at construction, so asking for another lender needs
        // a new repository.
        addParams("fundsLenderId", fundsLenderId);
        addParams("initiatorMsisdn", UserSession.getMsisdn());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/product/list";
    }

    @Override
    public final boolean isCache() {
        return cache;
    }

    @Override
    public final String getApiKey() {
        // For lender "L1" the key is "v1/ethiopia/saving/product/list/L1", so two lenders never
        // share one key.
        return getApiPath() + "/" + fundsLenderId;
    }

    @Override
    public final List<SavingActivatableProduct> convert(SavingActivatableProductList netData) {
        // A null response yields null, not an empty list.
        return netData == null ? null : netData.getProductList();
    }
}
