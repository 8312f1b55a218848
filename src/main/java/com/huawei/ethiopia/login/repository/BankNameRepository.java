/*
 * Requests the bank list for merchant registration, sending only the AppConfig.instance token read
 * at construction time.
 */
package com.huawei.ethiopia.login.repository;

import com.huawei.ethiopia.login.model.BankNameResp;
import com.huawei.http.BaseRepository;

import config.AppConfig;

public class BankNameRepository extends BaseRepository<BankNameResp, BankNameResp> {
    public BankNameRepository() {
        addParams("token", AppConfig.instance.token);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/registerMerchant/bankList";
    }
}
