/*
 * Adds an order status, a title and a subtitle, all strings, to what BaseResp carries. orderStatus
 * is not checked against any list of values here, so callers must interpret it themselves.
 */
package com.huawei.ethiopia.login.model;

import com.huawei.baselibs2.http.BaseResp;

/**
 * @description: 查询结果
 */
public class QueryResultResp extends BaseResp {
    private String orderStatus;
    private String subTitle;
    private String title;

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
