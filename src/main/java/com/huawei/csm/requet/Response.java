package com.huawei.csm.requet;

import com.huawei.baselibs2.http.BaseResp;

/**
 * What the CSM service answers to a report it received: how many events it took.
 */
public class Response extends BaseResp {
    private int received;

    public int getReceived() {
        return received;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    @Override
    public String toString() {
        return "Response{responseCode=" + getResponseCode() + ", received=" + received + "}";
    }
}
