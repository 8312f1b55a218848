/*
 * Adds the organisation's service numbers, as a plain list of strings, to the status fields
 * inherited from BaseResp; the list stays null until it is set.
 */
package com.huawei.payment.transfer.bank.resp;

import com.huawei.baselibs2.http.BaseResp;

import java.util.List;

/**
 * Response of v1/ethiopia/queryOrgServiceNumber: the organisation's service numbers.
 */
public class ServiceNumberResp extends BaseResp {
    private List<String> serviceNumber;

    public List<String> getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(List<String> serviceNumber) {
        this.serviceNumber = serviceNumber;
    }
}
