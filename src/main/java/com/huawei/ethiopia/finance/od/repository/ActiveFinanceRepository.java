package com.huawei.ethiopia.finance.od.repository;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * Turns the overdraft (credit pay) on for the operator, once they have agreed to its terms and
 * entered their PIN.
 */
public class ActiveFinanceRepository extends BaseRepository<BaseResp, BaseResp> {
    public ActiveFinanceRepository(String pin) {
        addParams("initiatorMsisdn", UserSession.getMsisdn());
        // The PIN is sent only in encrypted form, with the version of the key it is encrypted under.
        addParams("initiatorPin", UserSession.encryptPin(pin));
        addParams("pinVersion", UserSession.getPinVersion());
        addParams("agreeTermCondition", "Y");
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/od/activate";
    }
}
