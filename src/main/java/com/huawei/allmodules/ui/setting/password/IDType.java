/*
 * Maps each supported identity document between a display label and a two-digit code. Static
 * lookups work in both directions by a linear scan over values().
 */
package com.huawei.allmodules.ui.setting.password;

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

    /**
     * Returns the label for a code; for example, "02" gives "Passport". An unknown or null code
     * yields an empty string.
     */
    public static String getKey(String idCode) {
        for (IDType idType : IDType.values()) {
            if (idType.getIdCode().equals(idCode)) {
                return idType.getIdType();
            }
        }
        return "";
    }

    public static String getValue(String idType) {
        for (IDType idTypeEnum : IDType.values()) {
            if (idTypeEnum.getIdType().equals(idType)) {
                return idTypeEnum.getIdCode();
            }
        }
        return "";
    }

    public String getIdCode() {
        return idCode;
    }

    public String getIdType() {
        return idType;
    }

    /**
     * The setters change the shared enum constant itself, so a changed value is seen by every
     * later getKey and getValue call.
     */
    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }
}
