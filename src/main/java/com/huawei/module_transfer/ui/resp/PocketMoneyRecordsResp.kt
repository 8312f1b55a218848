/*
 * One page of record rows with the returned start and end positions and the total count.
 */
package com.huawei.module_transfer.ui.resp

import com.huawei.baselibs2.http.BaseResp

/**
 * 红包记录
 */
class PocketMoneyRecordsResp : BaseResp(){
    var endNumberOfReturned = 0
    var numberOfTotal: Int = 0
    var startNumberOfReturned: Int = 0
    /**
     * Starts as an empty list rather than null.
     */
    var pocketMoneyRecords: ArrayList<PocketMoneyRecordDetailResp> = arrayListOf()

}
