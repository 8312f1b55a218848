/*
 * Holds request path names as public static final string constants.
 */
package com.huawei.payment.constant;

public class UrlConstants {

    /**
     * 向其余单位转出现金
     */
    public static final String PRE_TRANSFER_TO_OTHER_ORG = "preTransferToOtherOrg";
}
