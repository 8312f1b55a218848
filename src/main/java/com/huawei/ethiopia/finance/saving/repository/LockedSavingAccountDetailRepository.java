/*
 * Requests the detail of one locked saving account by account number for the signed-in user, with
 * the result parsed as TimeSavingAccountInfo.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.TimeSavingAccountInfo;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * Queries the detail of a locked saving account.
 */
public class LockedSavingAccountDetailRepository extends BaseRepository<TimeSavingAccountInfo, TimeSavingAccountInfo> {
    /**
     * Create a LockedSavingAccountDetailRepository.
     *
     * @param mSavingAccount accountNo
     */
    public LockedSavingAccountDetailRepository(String mSavingAccount) {
        // The constructor argument is sent under the accountNo key. The MSISDN is read from
        // UserSession once, when the repository is built.
        addParams("accountNo", mSavingAccount);
        addParams("initiatorMsisdn", UserSession.getMsisdn());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/account/detail";
    }
}
