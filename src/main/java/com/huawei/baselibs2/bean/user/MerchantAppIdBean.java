/*
 * Serializable bean with a feedback field of the nested FeedbackType class; its getter returns
 * null and its setter stores nothing.
 */
package com.huawei.baselibs2.bean.user;

import java.io.Serializable;

public class MerchantAppIdBean implements Serializable {

    private FeedbackType feedback;

    public FeedbackType getFeedback() {
        return null;
    }

    public void setFeedback(FeedbackType feedback) {
    }

    public final static class FeedbackType {

    }
}
