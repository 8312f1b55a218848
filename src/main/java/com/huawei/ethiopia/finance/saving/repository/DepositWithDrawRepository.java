package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.SavingTransactionResult;
import com.huawei.http.BaseRepository;

import java.util.HashMap;

/**
 * Saving deposit withdraw repository.
 */
public class DepositWithDrawRepository extends BaseRepository<SavingTransactionResult, SavingTransactionResult> {
    /**
     * Set per instance, so one class can post to whichever deposit or withdraw endpoint the caller
     * passes.
     */
    public final String apiPath;

    /**
     * Create a DepositWithDrawRepository.
     *
     * @param apiPath dest api path
     * @param params  params
     */
    public DepositWithDrawRepository(String apiPath, HashMap params) {
        // Caller entries become the whole request; this class adds no initiator or PIN fields of
        // its own.
        this.addParams(params);
        this.apiPath = apiPath;
    }

    @Override
    public final String getApiPath() {
        return apiPath;
    }
}
