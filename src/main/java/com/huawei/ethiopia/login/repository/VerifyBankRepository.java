/*
 * Verifies a bank account for merchant registration by sending the bank name, card number and
 * origConversationId, with the AppConfig.instance token captured at construction.
 */
package com.huawei.ethiopia.login.repository;

import com.huawei.ethiopia.login.model.VerifyBankResp;
import com.huawei.http.BaseRepository;

import config.AppConfig;

public class VerifyBankRepository extends BaseRepository<VerifyBankResp, VerifyBankResp> {
    public VerifyBankRepository(String bankName, String bankCardNumber, String origConversationId) {
        addParams("token", AppConfig.instance.token);
        addParams("bankName", bankName);
        addParams("bankCardNumber", bankCardNumber);
        addParams("origConversationId", origConversationId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/registerMerchant/verifyBank";
    }
}
