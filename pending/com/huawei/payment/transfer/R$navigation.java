/*
 * Holds compile-time int resource ids for two navigation graphs.
 */
package com.huawei.payment.transfer;

public final class R$navigation {
    public static final int nav_check_stand = 2131755012;
    public static final int nav_graph = 2131755014;

    private R$navigation() {
    }
}
