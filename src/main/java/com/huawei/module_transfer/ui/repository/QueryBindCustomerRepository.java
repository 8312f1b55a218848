/*
 * Prepares a request to the queryBindCustomer path with no parameters of its own, and reads the
 * reply as a BindCustomerResp.
 */
package com.huawei.module_transfer.ui.repository;

import com.huawei.http.BaseRepository;
import com.huawei.module_transfer.ui.resp.BindCustomerResp;

public class QueryBindCustomerRepository extends BaseRepository<BindCustomerResp, BindCustomerResp> {
    public QueryBindCustomerRepository(){
        super();
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/c2bTransfer/queryBindCustomer";
    }
}
