package com.huawei.digitalpayment.partner.homev3.entity.function;

/**
 * Function JavaBean
 *
 */
public interface Function extends Order, TimeRange {

    /**
     * get function id
     *
     * @return String
     */
    String getFuncId();

    /**
     * get function name
     *
     * @return String
     */
    String getFuncName();

    /**
     * get icon
     *
     * @return String
     */
    String getIcon();

    /**
     * get execute
     *
     * @return String
     */
    String getExecute();
}
