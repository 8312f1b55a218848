/*
 * Models the response that lists security questions: questionItemList holds one EncryptProblemInfo
 * per question with its code, display name, input type and order. Both classes only hold values,
 * and the list is null until set.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;

import java.util.List;

/**
 * 密保问题列表
 *
 */
public class EncryptProblemList extends BaseResp {
    private List<EncryptProblemInfo> questionItemList;

    /**
     * Returns the held list itself, so a caller's reordering changes this response too.
     */
    public List<EncryptProblemInfo> getQuestionItemList() {
        return this.questionItemList;
    }

    public void setQuestionItemList(List<EncryptProblemInfo> questionItemList) {
        this.questionItemList = questionItemList;
    }

    /**
     * 密保问题
     */
    public static class EncryptProblemInfo {
        private String questionCode;
        private String inputType;
        /**
         * order is a string, so sorting questions by it needs numeric parsing; a plain string sort
         * puts "10" before "2".
         */
        private String order;
        private String questionName;

        public String getInputType() {
            return this.inputType;
        }

        public String getOrder() {
            return this.order;
        }

        public String getQuestionCode() {
            return this.questionCode;
        }

        public String getQuestionName() {
            return this.questionName;
        }

        public void setInputType(String inputType) {
            this.inputType = inputType;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setQuestionCode(String questionCode) {
            this.questionCode = questionCode;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }
    }
}
