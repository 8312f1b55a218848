package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.payment.bean.TransRecordBean;

import java.util.List;

/**
 * @description 交易记录
 **/
public class TransactionRecordResp extends BaseResp {
    /**
     * The list is null until set, and the getter returns the stored list, not a copy.
     */
    private List<TransRecordBean> transRecords;

    public List<TransRecordBean> getTransRecords() {
        return transRecords;
    }

    public void setTransRecords(List<TransRecordBean> transRecords) {
        this.transRecords = transRecords;
    }
}
