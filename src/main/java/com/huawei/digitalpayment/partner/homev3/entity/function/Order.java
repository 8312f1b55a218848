package com.huawei.digitalpayment.partner.homev3.entity.function;

import java.io.Serializable;

/**
 * Ordered item
 *
 */
public interface Order extends Serializable {

    /**
     * get order number
     *
     * @return String
     */
    String getOrder();
}
