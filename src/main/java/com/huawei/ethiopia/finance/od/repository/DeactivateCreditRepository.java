package com.huawei.ethiopia.finance.od.repository;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * Turns the operator's overdraft (credit pay) off, with their PIN.
 */
public class DeactivateCreditRepository extends BaseRepository<BaseResp, BaseResp> {
    public DeactivateCreditRepository(String pin) {
        addParams("initiatorMsisdn", UserSession.getMsisdn());
        // The PIN is sent only in encrypted form, with the version of the key it is encrypted under.
        addParams("initiatorPin", UserSession.encryptPin(pin));
        addParams("pinVersion", UserSession.getPinVersion());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/od/deactivate";
    }
}
