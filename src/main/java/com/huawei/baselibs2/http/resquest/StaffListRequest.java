/*
 * Paged staff-list query holding an operatorType filter plus startNum and queryNum, over
 * InitiatorInfo.
 */
package com.huawei.baselibs2.http.resquest;

import network.InitiatorInfo;

/**
 * StaffListRequest
 */
public class StaffListRequest extends InitiatorInfo {
    private String operatorType;
    /**
     * startNum and queryNum are 0 until set, because int fields default to zero; neither value is
     * range-checked.
     */
    private int startNum;
    private int queryNum;

    public String getOperatorType() {
        return operatorType;
    }

    public int getQueryNum() {
        return queryNum;
    }

    public int getStartNum() {
        return startNum;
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
