package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;

/**
 * VerifyBankAccountResp Bean <br>
 */
public class VerifyBankAccountResp extends BaseResp {
    /**
     * Stays null until set. It is the only value this class adds to what BaseResp carries.
     */
    private String linkConversationId; // 会话ID

    /**
     * get linkConversationId
     *
     * @return String
     */
    public String getLinkConversationId() {
        return linkConversationId;
    }

    /**
     * set linkConversationId
     *
     * @param linkConversationId linkConversationId
     */
    public void setLinkConversationId(String linkConversationId) {
        this.linkConversationId = linkConversationId;
    }
}
