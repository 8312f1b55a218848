/*
 * Maps the four ID-type display names to two-digit codes in both directions. getValue turns a name
 * into its code, and getKey turns a code into its name. Each does a linear scan over values() and
 * returns "" when nothing matches.
 */
package com.huawei.payment.ui.setting.password;

public enum IDType {
    ID_CARD("ID Card", "01"),
    NATIONAL("Passport", "02"),
    BUSINESS_PERMITS("Business Permits", "03"),
    OTHER("Other", "04");

    private String idType;
    private String idCode;


    IDType(String idType, String idCode) {
        this.idType = idType;
        this.idCode = idCode;
    }

    public String getIdCode() {
        return idCode;
    }

    /**
     * Setters change the shared enum constant for every caller, which also changes later getKey
     * and getValue results.
     */
    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    /**
     * For example, getKey("03") returns "Business Permits". A null or unknown code returns "".
     */
    public static String getKey(String idCode) {
        for (IDType id : IDType.values()) {
            if (id.getIdCode().equals(idCode)) {
                return id.getIdType();
            }
        }
        return "";
    }


    /**
     * The match is exact and case-sensitive, so "passport" returns "" while "Passport" returns
     * "02".
     */
    public static String getValue(String idType) {
        for (IDType id : IDType.values()) {
            if (id.getIdType().equals(idType)) {
                return id.getIdCode();
            }
        }
        return "";
    }

}
