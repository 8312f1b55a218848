/*
 * Holds the quick pay reply fields merchOrderId, orderStatus, pollFreq and prepayId, with plain
 * getters and setters on top of BaseResp.
 */
package com.huawei.ethiopia.offince.fuel.resp;

import com.huawei.baselibs2.http.BaseResp;

public class QuickPayResp extends BaseResp {

    private String merchOrderId;

    private String orderStatus;

    private int[] pollFreq;

    private String prepayId;

    public String getMerchOrderId() {
        return merchOrderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that changes it changes this
     * object. It is null until set.
     */
    public int[] getPollFreq() {
        return pollFreq;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setMerchOrderId(String merchOrderId) {
        this.merchOrderId = merchOrderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPollFreq(int[] pollFreq) {
        this.pollFreq = pollFreq;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }
}
