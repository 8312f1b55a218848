package com.huawei.ethiopia.offince.fuel.repository;

import com.huawei.ethiopia.offince.fuel.resp.QueryHasSubsidyResp;
import com.huawei.http.BaseRepository;

/**
 * The check before the operator's PIN of the sale the amount screen makes for the vehicle the
 * subsidy query found (the pre-step of v1/ethiopia/fuel/payment, as v1/preCashIn is of v1/cashIn):
 * the vehicle and the sale as that query answered them, with the amount typed where the screen
 * asks for one. The gateway checks the sale and answers with its conversation id.
 */
public class FuelPrePaymentRepository extends BaseRepository<SubsidyResp, SubsidyResp> {

    public FuelPrePaymentRepository(QueryHasSubsidyResp resp) {
        addParams("plateNumber", resp.getPlateNumber());
        addParams("fuelType", resp.getFuelType());
        addParams("amount", resp.getAmount());
        addParams("subsidyCode", resp.getSubsidyCode());
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/fuel/prePayment";
    }
}
