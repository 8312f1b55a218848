package com.huawei.ethiopia.offince.fuel.repository;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;

/**
 * The gateway's answer to a fuel payment (with or without subsidy): the id of the order it booked,
 * which the result screens show as the order number.
 */
public class SubsidyResp extends BaseResp implements Serializable {
    private String origConversationID;

    public String getOrigConversationID() {
        return origConversationID;
    }

    public void setOrigConversationID(String origConversationID) {
        this.origConversationID = origConversationID;
    }
}
