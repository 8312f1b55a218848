package com.huawei.ethiopia.offince.constants;

/**
 * The kinds of fuel sale a station makes. The route /offinceModule/fuelPaymentInfo carries the
 * name as its "fuelType" extra (FuelRouterInterceptor turns it back into the constant); each kind
 * has the title of its pages, the business type its checkout is made with and the type of the QR
 * code shown to the payer.
 */
public enum FuelType {
    FUEL_BARREL("Fuel Barrel", "FuelBarrelPayment", "FUEL_BARREL"),
    SUBSIDY("Fuel Subsidy", "FuelSubsidyPayment", "FUEL_SUBSIDY"),
    WITHOUT_SUBSIDY("Fuel without Subsidy", "FuelPayment", "FUEL_PAYMENT"),
    FUEL_COUPON("Fuel Coupon", "FuelCouponPayment", "FUEL_COUPON"),
    KEROSENE("Kerosene", "KerosenePayment", "KEROSENE");

    private final String pageTitle;
    private final String businessType;
    private final String qrCodeType;

    FuelType(String pageTitle, String businessType, String qrCodeType) {
        this.pageTitle = pageTitle;
        this.businessType = businessType;
        this.qrCodeType = qrCodeType;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getQrCodeType() {
        return qrCodeType;
    }
}
