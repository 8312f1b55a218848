/*
 * Holds an operator type string and two int paging values, startNum and queryNum; it extends
 * BaseRequest.
 */
package com.huawei.payment.http.resquest;

import z1.BaseRequest;

public class StaffListRequest extends BaseRequest {
    private String operatorType;
    /**
     * Both ints are 0 when never set, and no setter rejects negative values.
     */
    private int queryNum;
    private int startNum;

    public String getOperatorType() {
        return this.operatorType;
    }

    public int getQueryNum() {
        return this.queryNum;
    }

    public int getStartNum() {
        return this.startNum;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public void setQueryNum(int queryNum) {
        this.queryNum = queryNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

}
