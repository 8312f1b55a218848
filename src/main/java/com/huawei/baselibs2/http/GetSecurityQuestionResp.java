/*
 * Carries the security question from a server reply, as a code and its text, with the fields
 * shared by every reply coming from BaseResp.
 */
package com.huawei.baselibs2.http;

import com.huawei.baselibs2.http.BaseResp;

/**
 * The security question asked before a PIN reset.
 */
public class GetSecurityQuestionResp extends BaseResp {
    /**
     * A code naming the question, kept apart from the text held in question.
     */
    private String questionCode;
    private String question;

    public String getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
