/*
 * Builds the detail query for one product, sending the session's MSISDN and the product id to the
 * detail path; the answer is parsed as ProductDetailInfo.
 */
package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.http.BaseRepository;

import user.UserSession;

/** The detail (terms, fees, repayment plan) of a loan product. */
public class QueryProductDetailRepository extends BaseRepository<ProductDetailInfo, ProductDetailInfo> {
    public QueryProductDetailRepository(String productId) {
        addParams("initiatorMsisdn", UserSession.getMsisdn());
        addParams("productId", productId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/product/detail";
    }
}
