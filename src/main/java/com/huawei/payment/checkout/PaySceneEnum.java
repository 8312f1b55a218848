package com.huawei.payment.checkout;

/**
 * The business scene a checkout is started for (CheckoutLauncher passes it to the checkout stand
 * as "paySceneEnum").
 */
public enum PaySceneEnum {
    REQUEST_MONEY,
    B2C_POCKET_MONEY,
    B2C_TRANSFER,
    TRANSFER_TO_BANK
}
