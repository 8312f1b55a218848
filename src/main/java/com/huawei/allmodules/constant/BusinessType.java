/*
 * Holds business type string constants; as interface fields they are implicitly public, static and
 * final.
 */
package com.huawei.allmodules.constant;

public interface BusinessType {

    /**
     * mandate
     */
    String MANDATE = "mandate";

    /**
     * mandateAndPay
     */
    String MANDATE_AND_PAY = "mandateAndPay";
    /**
     * openApp
     */
    String OPEN_APP = "openApp";
    /**
     * inAppPay
     */
    String IN_APP_PAY = "inAppPay";

    String OPEN_GARSAREX = "openGarsarex";


}
