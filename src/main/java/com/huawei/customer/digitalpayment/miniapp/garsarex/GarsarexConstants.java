/*
 * Holds a default integer value of zero and an empty marker interface.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

public final class GarsarexConstants {

    public static final int DEFAULT_VALUE = 0;

    public interface GarsarexMarker {
    }
}
