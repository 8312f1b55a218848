/*
 * Sends the caller's parameters to the delete black-or-favor list endpoint and reads back a plain
 * base response.
 */
package com.huawei.requestmoney.repository;

import com.huawei.http.BaseRepository;
import com.huawei.baselibs2.http.BaseResp;

import java.util.HashMap;

public class DeleteBlackOrFavorRepository extends BaseRepository<BaseResp, BaseResp> {
    public DeleteBlackOrFavorRepository(HashMap<String, Object> params) {
        addParams(params);
    }

    @Override
    public String getApiPath() {
        return "v1/ethiopia/deleteBlackOrFavorList";
    }
}
