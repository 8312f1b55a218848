/*
 * Queries organization service numbers with no request parameters, returning the ServiceNumberResp
 * unconverted.
 */
package com.huawei.payment.transfer.bank.repository;

import com.huawei.http.BaseRepository;
import com.huawei.payment.transfer.bank.resp.ServiceNumberResp;

public class RequestServiceNumberRepository extends BaseRepository<ServiceNumberResp, ServiceNumberResp> {

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryOrgServiceNumber";
    }
}
