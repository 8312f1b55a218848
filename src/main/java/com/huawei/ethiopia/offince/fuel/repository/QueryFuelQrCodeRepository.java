/*
 * Builds the get-QR-code request for a fuel payment from a FuelPaymentQrCodeInfo and reads the
 * reply as GetCodeResp. Most parameters copy the info getter of the same name, so info must not be
 * null.
 */
package com.huawei.ethiopia.offince.fuel.repository;

import com.huawei.ethiopia.offince.fuel.resp.FuelPaymentQrCodeInfo;
import com.huawei.http.BaseRepository;
import com.huawei.payment.bean.GetCodeResp;

public class QueryFuelQrCodeRepository extends BaseRepository<GetCodeResp, GetCodeResp> {

    public QueryFuelQrCodeRepository(FuelPaymentQrCodeInfo info) {
        // entrance and notes are fixed by this class, not taken from info; notes is always sent as
        // an empty string.
        addParams("entrance", "03");
        addParams("amount", info.getAmount());
        addParams("notes", "");
        addParams("fuelPaymentQrCode", info.getFuelPaymentQrCode());
        addParams("fuelType", info.getFuelType());
        addParams("organizationName", info.getOrganizationName());
        addParams("fuelOrigConversationID", info.getFuelOrigConversationID());
        addParams("plateNumber", info.getPlateNumber());
        addParams("operatorId", info.getOperatorId());
        addParams("shortCode", info.getShortCode());
        addParams("lastKilometer", info.getLastKilometer());
        addParams("reference", info.getReference());
        addParams("literAmount", info.getLiterAmount());
        addParams("company", info.getCompany());
        addParams("tinNumber", info.getTinNumber());
        addParams("letterGivenBy", info.getLetterGivenBy());
    }

    @Override
    public final String getApiPath() {
        return "v1/getQrCode";
    }
}
