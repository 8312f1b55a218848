/*
 * Holds the integer identifier of one layout resource; the class cannot be instantiated.
 */
package com.huawei.biometric;

public final class R$layout {
    public static final int dialog_local_authentication = 2131558611;

    private R$layout() {
    }
}
