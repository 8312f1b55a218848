package com.huawei.baselibs2.http.marketing;

import com.huawei.http.BaseRepository;

/**
 * A call to the marketing services (pocket money records and details). They answer through the
 * same gateway as the other services; their paths carry the marketing prefix themselves (for
 * example "B2C/v1/pocketMoney/record/list").
 */
public abstract class MarketingRepository<Net, Result> extends BaseRepository<Net, Result> {
    public MarketingRepository() {
        super();
    }
}
