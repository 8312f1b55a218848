/*
 * Describes one configurable service entry by key, display name and sort order, all held as
 * strings, with accessors and a toString.
 */
package com.huawei.payment.bean;

public class TradeTypeConfigBean {
    /**
     * 功能key
     */
    private String serviceKey;
    /**
     * 功能  展示名称
     */
    private String serviceName;
    /**
     * 功能   排序
     */
    private String order;

    /**
     * The order is a String, so comparing it as text puts "10" before "9" unless the caller parses
     * it first.
     */
    public String getOrder() {
        return order;
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setServiceKey(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public String toString() {
        // Prints TradeTypeConfig{serviceKey='...', serviceName='...', order='...'}, and a null
        // field appears as null.
        return "TradeTypeConfig{"
                + "serviceKey='" + serviceKey + '\''
                + ", serviceName='" + serviceName + '\''
                + ", order='" + order + '\''
                + '}';
    }
}
