/*
 * Request that looks up an order by merchOrderId through queryOrderByCache and reads the reply as
 * QrCodeDetailResp; merchOrderId is its only parameter.
 */
package com.huawei.ethiopia.offince.fuel.repository;

import com.huawei.ethiopia.offince.fuel.resp.QrCodeDetailResp;
import com.huawei.http.BaseRepository;

/**
 * 获取二维码详情
 */
public class QueryQrCodeDetailRepository extends BaseRepository<QrCodeDetailResp, QrCodeDetailResp> {

    public QueryQrCodeDetailRepository(String merchOrderId) {
        addParams("merchOrderId", merchOrderId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryOrderByCache";
    }
}
