/*
 * Carries the fields of a scanned fuel QR reply and turns some of them into display rows.
 * FuelPaymentDetailActivity receives it as a serializable intent extra. That screen formats amount
 * and shows getDisplayList in a DisplayAdapter. The remaining fields are only stored and returned
 * by their getters and setters.
 */
package com.huawei.ethiopia.offince.fuel.resp;

import android.content.Context;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.common.display.DisplayItem;
import com.huawei.ethiopia.offince.R;

import java.util.ArrayList;
import java.util.List;

public class ScanFuelQrResp extends BaseResp {

    /**
     * Kept as text; the detail screen parses it with Double.parseDouble, so it must be numeric by
     * then.
     */
    private String amount;
    private String barCode;
    private String businessType;
    private String execute;
    private String expiredTime;
    private String firstName;
    private String fuelType;
    private String ownerIdentityId;
    private String ownerMsisdn;
    private String plateNumber;

    public String getAmount() {
        return amount;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Builds four rows in fixed order: mobile number, first name, fuel type and plate number, each
     * labelled from resources. Values are passed as stored and may be null. A new list is created
     * on every call.
     */
    public List<DisplayItem> getDisplayList(Context context) {
        List<DisplayItem> list = new ArrayList<>();
        list.add(new DisplayItem(context.getString(R.string.mobile_number), ownerMsisdn));
        list.add(new DisplayItem(context.getString(R.string.design_standard_first_name), firstName));
        // Only the exact string 1 gives the benzene label. Anything else, including null or 2,
        // falls to diesel, since "1".equals is null-safe.
        if ("1".equals(fuelType)) {
            list.add(new DisplayItem(context.getString(R.string.fuel_type), context.getString(R.string.benzene)));
        } else {
            list.add(new DisplayItem(context.getString(R.string.fuel_type), context.getString(R.string.diesel)));
        }
        list.add(new DisplayItem(context.getString(R.string.plate_number), plateNumber));
        return list;
    }

    public String getExecute() {
        return execute;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getOwnerIdentityId() {
        return ownerIdentityId;
    }

    public String getOwnerMsisdn() {
        return ownerMsisdn;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setOwnerIdentityId(String ownerIdentityId) {
        this.ownerIdentityId = ownerIdentityId;
    }

    public void setOwnerMsisdn(String ownerMsisdn) {
        this.ownerMsisdn = ownerMsisdn;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
