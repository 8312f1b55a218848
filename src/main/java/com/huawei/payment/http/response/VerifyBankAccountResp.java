/*
 * Holds one string, linkConversationId, which the setter stores and the getter returns unchanged;
 * it is null until set.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;

public class VerifyBankAccountResp extends BaseResp {
    private String linkConversationId;

    public String getLinkConversationId() {
        return linkConversationId;
    }

    public void setLinkConversationId(String linkConversationId) {
        this.linkConversationId = linkConversationId;
    }
}
