package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.http.BaseRepository;

import user.UserSession;

/**
 * Queries the entry of a locked saving account.
 */
public class LockedSavingAccountEntryRepository extends BaseRepository<SavingProductInfo, SavingProductInfo> {
    /**
     * Create a LockedSavingAccountEntryRepository.
     *
     * @param accountNo accountNo
     */
    public LockedSavingAccountEntryRepository(String accountNo) {
        // Sends the same accountNo and session MSISDN as the account detail request, but hits a
        // different endpoint and returns SavingProductInfo.
        addParams("accountNo", accountNo);
        addParams("initiatorMsisdn", UserSession.getMsisdn());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/account/entry";
    }
}
