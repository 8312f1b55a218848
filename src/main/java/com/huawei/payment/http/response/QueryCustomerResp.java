/*
 * Holds one string, nextOperation, plus three constants ToRegister, ToUpgrade and AlreadyRealName
 * that callers can compare it against.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;

/**
 * @description 查询客户
 **/
public class QueryCustomerResp extends BaseResp {
    public static final String ToRegister            = "ToRegister";
    public static final String ToUpgrade             = "ToUpgrade";
    public static final String AlreadyRealName       = "AlreadyRealName";
    /**
     * Not restricted to the constants; any other value, or null, is stored as is.
     */
    private             String nextOperation;



    public String getNextOperation() {
        return nextOperation;
    }

    public void setNextOperation(String nextOperation) {
        this.nextOperation = nextOperation;
    }
}
