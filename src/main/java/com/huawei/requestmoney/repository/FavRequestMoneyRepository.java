/*
 * Targets the pre-pay order info endpoint for request-money partners; it adds no parameters of its
 * own.
 */
package com.huawei.requestmoney.repository;

import com.huawei.http.BaseRepository;
import com.huawei.baselibs2.http.BaseResp;

public class FavRequestMoneyRepository extends BaseRepository<BaseResp, BaseResp> {

    @Override
    public String getApiPath() {
        return "v1/ethiopia/requestMoney/prePayOrderInfo4AppRequestMoneyPartner";
    }
}
