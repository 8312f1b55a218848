/*
 * Holds one list of HistoryRecord entries; the getter returns the stored list itself, and it is
 * null until setTransRecords is called.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;
import contact.model.HistoryRecord;

import java.util.List;

/**
 * @description 交易记录
 **/
public class TransactionRecordResp extends BaseResp {
    private List<HistoryRecord> transRecords;

    public List<HistoryRecord> getTransRecords() {
        return transRecords;
    }

    public void setTransRecords(List<HistoryRecord> transRecords) {
        this.transRecords = transRecords;
    }
}
