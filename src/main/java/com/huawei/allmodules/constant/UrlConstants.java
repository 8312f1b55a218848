/*
 * Holds a single endpoint name as a compile-time string constant.
 */
package com.huawei.allmodules.constant;

/**
 * 公共的接口地址
 */
public class UrlConstants {

    public static final String PRE_TRANSFER_TO_OTHER_ORG = "preTransferToOtherOrg";
}
