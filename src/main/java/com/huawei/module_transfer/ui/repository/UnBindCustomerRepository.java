/*
 * Prepares a request to the deleteBindCustomer path with the bindIdentifier, the PIN after it
 * passes through AppService.decryptText, and the AppService token under pinVersion. Both
 * AppService calls run in the constructor, so that provider must be reachable through Router
 * before this object is built.
 */
package com.huawei.module_transfer.ui.repository;

import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.http.BaseRepository;

import app.route.Router;

public class UnBindCustomerRepository extends BaseRepository<BaseResp, BaseResp> {
    public UnBindCustomerRepository(String identifier, String pin){
        super();
        addParams("bindIdentifier", identifier);
        addParams("initiatorPin", Router.getProvider(AppService.class).decryptText(pin));
        addParams("pinVersion", Router.getProvider(AppService.class).getToken());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/c2bTransfer/deleteBindCustomer";
    }
}
