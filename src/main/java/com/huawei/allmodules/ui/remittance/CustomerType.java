package com.huawei.allmodules.ui.remittance;

/**
 * The kind of customer a remittance goes to, as v1/verifyRemittance names it in customerType: a
 * registered receiver holds a wallet of its own.
 */
public enum CustomerType {
    REGISTERED("Registered");

    private final String name;

    CustomerType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
