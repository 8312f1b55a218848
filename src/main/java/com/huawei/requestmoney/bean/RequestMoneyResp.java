package com.huawei.requestmoney.bean;

import com.huawei.baselibs2.http.BaseResp;

import java.util.List;

/**
 * The reply of v1/ethiopia/queryRequestMoneyOrder (RequestMoneyRepository), also the item of the
 * request-money order list (RequestMoneyItemClickListener hands one on as "requestMoneyResp").
 */
public class RequestMoneyResp extends BaseResp {
    private List<RequestMoneyResp> requestMoneyOrders;
    private String requestMoneyOrderId;
    private String amount;
    private String note;
    private String payerIdentifier;

    public List<RequestMoneyResp> getRequestMoneyOrders() {
        return requestMoneyOrders;
    }

    public String getRequestMoneyOrderId() {
        return requestMoneyOrderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getNote() {
        return note;
    }

    public String getPayerIdentifier() {
        return payerIdentifier;
    }
}
