/*
 * Requests the business types offered in merchant registration, sending only the
 * AppConfig.instance token read when the object is constructed.
 */
package com.huawei.ethiopia.login.repository;

import com.huawei.ethiopia.login.model.BusinessTypeResp;
import com.huawei.http.BaseRepository;

import config.AppConfig;

public class BusinessTypeRepository extends BaseRepository<BusinessTypeResp, BusinessTypeResp> {
    public BusinessTypeRepository() {
        addParams("token", AppConfig.instance.token);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/registerMerchant/queryBusinessTypeList";
    }
}
