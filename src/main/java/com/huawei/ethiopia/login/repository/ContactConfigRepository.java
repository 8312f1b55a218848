/*
 * Fetches the contact configuration for merchant registration. Its only parameter is the
 * AppConfig.instance token, captured when the object is built.
 */
package com.huawei.ethiopia.login.repository;

import com.huawei.ethiopia.login.model.ContactConfigResp;
import com.huawei.http.BaseRepository;

import config.AppConfig;

public class ContactConfigRepository extends BaseRepository<ContactConfigResp, ContactConfigResp> {
    public ContactConfigRepository() {
        addParams("token", AppConfig.instance.token);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/registerMerchant/contactConfig";
    }
}
