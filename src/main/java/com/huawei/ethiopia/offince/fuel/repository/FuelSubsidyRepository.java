package com.huawei.ethiopia.offince.fuel.repository;

import com.huawei.http.BaseRepository;

import java.util.LinkedHashMap;

/**
 * Pays a subsidised fuel sale: the subsidy code, amount, fuel type and the operator's encrypted PIN
 * come from the caller's map and are sent as they are.
 */
public class FuelSubsidyRepository extends BaseRepository<SubsidyResp, SubsidyResp> {

    public FuelSubsidyRepository(LinkedHashMap<String, Object> params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/fuel/subsidyPayment";
    }
}
