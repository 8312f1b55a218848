/*
 * Groups FunctionConfig entries under a group id and name. It adds an ordering key and a local and
 * UTC time window through the TimeRange and Order contracts, so a whole group can be sorted and
 * filtered like its entries.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import com.huawei.digitalpayment.partner.homev3.entity.function.Order;
import com.huawei.digitalpayment.partner.homev3.entity.function.TimeRange;

import java.util.List;

public class FunctionGroupConfig implements TimeRange, Order {

    private static final long serialVersionUID = 4019551046119284026L;
    private String groupId;
    private String groupName;
    private String order; // 功能组件排序
    /**
     * Member entries; only this list has a setter, so the other fields are filled by other means
     * such as deserialization.
     */
    private List<FunctionConfig> list;

    private String startTime; // 开始时间
    private String stopTime; // 结束时间
    private String startTimeUTC;
    private String stopTimeUTC;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<FunctionConfig> getList() {
        return list;
    }

    @Override
    public String getOrder() {
        return order;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getStartTimeUTC() {
        return startTimeUTC;
    }

    @Override
    public String getStopTime() {
        return stopTime;
    }

    @Override
    public String getStopTimeUTC() {
        return stopTimeUTC;
    }

    public void setList(List<FunctionConfig> list) {
        this.list = list;
    }
}
