package com.huawei.ethiopia.offince.fuel.repository;

import com.huawei.ethiopia.offince.constants.FuelType;
import com.huawei.http.BaseRepository;

import java.util.Map;

/**
 * Pays a fuel sale without subsidy (plain fuel, barrel, coupon or kerosene): the fuel type's
 * business type tells the gateway which, and the caller's fields are sent as they are.
 */
public class FuelWithoutSubsidyRepository extends BaseRepository<SubsidyResp, SubsidyResp> {

    public FuelWithoutSubsidyRepository(FuelType fuelType, Map<String, ?> params) {
        addParams("businessType", fuelType.getBusinessType());
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/fuel/payment";
    }
}
