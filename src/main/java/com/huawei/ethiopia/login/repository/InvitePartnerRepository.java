/*
 * Sends a registration invite to a phone number on behalf of the initiator whose short code and
 * operator code the caller supplies. This class adds no token itself.
 */
package com.huawei.ethiopia.login.repository;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.http.BaseRepository;

public class InvitePartnerRepository extends BaseRepository<BaseResp, BaseResp> {
    public InvitePartnerRepository(String msisdn, String initiatorShortCode, String initiatorOperatorCode) {
        addParams("msisdn", msisdn);
        addParams("initiatorShortCode", initiatorShortCode);
        addParams("initiatorOperatorCode", initiatorOperatorCode);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/registerMerchant/sendInvite";
    }
}
