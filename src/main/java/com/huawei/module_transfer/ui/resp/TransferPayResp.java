/*
 * Holds the pay reply: an orderId string and a pollFreq int array. Both are returned as stored, so
 * a caller that changes the array changes this response.
 */
package com.huawei.module_transfer.ui.resp;

import com.huawei.baselibs2.http.BaseResp;

public class TransferPayResp extends BaseResp {
    private String orderId;
    private int[] pollFreq;

    public String getOrderId() {
        return orderId;
    }

    public int[] getPollFreq() {
        return pollFreq;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPollFreq(int[] pollFreq) {
        this.pollFreq = pollFreq;
    }
}
