package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.bean.NotificationMessageBean;

import java.util.List;

/**
 * Answer of v1/queryAppNotificationList: one page of notification records, each row's data a
 * notification message (the records screen's adapters and the hubs' item clicks take them as
 * NotificationMessageBean).
 */
public class AppNotificationResp extends BaseResp {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private NotificationMessageBean data;

        public NotificationMessageBean getData() {
            return data;
        }
    }
}
