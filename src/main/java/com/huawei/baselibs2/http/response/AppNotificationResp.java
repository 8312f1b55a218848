package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.digitalpayment.partner.homev3.entity.NotificationInfo;

import java.util.List;

/**
 * Answer of v1/queryAppNotificationList: one page of notification records.
 */
public class AppNotificationResp extends BaseResp {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private NotificationInfo data;

        public NotificationInfo getData() {
            return data;
        }
    }
}
