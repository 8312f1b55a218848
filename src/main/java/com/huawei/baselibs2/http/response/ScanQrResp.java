package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;

import java.util.HashMap;
import java.util.Map;

/**
 * Answer of v1/scanQrCode: the route to open for the scanned code (execute), its parameters, and
 * the fuel-payment details a fuel QR carries.
 */
public class ScanQrResp extends BaseResp {
    private String execute;
    private Map<String, String> params;
    private String amount;
    private String ownerMsisdn;
    private String plateNumber;
    private String businessType;
    private String barCode;
    private String firstName;
    private String fuelType;

    public String getExecute() {
        return execute;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Adds the scanned content to the parameters under the name the scan request sends it as.
     */
    public void addParams(String qrCode) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("qrCode", qrCode);
    }

    public String getAmount() {
        return amount;
    }

    public String getOwnerMsisdn() {
        return ownerMsisdn;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFuelType() {
        return fuelType;
    }
}
