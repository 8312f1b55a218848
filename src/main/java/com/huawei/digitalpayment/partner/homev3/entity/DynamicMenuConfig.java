/*
 * Holds one configurable home menu section: its menu type, an ordering key, a report tag and the
 * FunctionConfig entries it contains. It also holds an active window given as start and stop
 * times, in both local and UTC form. It exposes these through the TimeRange and Order contracts,
 * so shared filtering and sorting code can treat it like the other configured items.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import com.huawei.digitalpayment.partner.homev3.entity.function.Order;
import com.huawei.digitalpayment.partner.homev3.entity.function.TimeRange;

import java.util.List;

public class DynamicMenuConfig implements TimeRange, Order {
    /**
     * Named menuType values; getMenuType returns the raw string for callers to compare against
     * these.
     */
    public static final String MENU_TYPE_BALANCE = "balance";
    public static final String MENU_TYPE_BANNER = "banner";
    public static final String MENU_TYPE_ACCOUNT = "account";
    public static final String MENU_TYPE_TOP_FUNCTION = "topFunction";
    public static final String MENU_TYPE_NOTIFICATION = "notification";

    private static final long serialVersionUID = 8709139526724494408L;
    private String menuType; // 动态菜单类型
    /**
     * Stored as text; getOrder passes it on unparsed to Order consumers.
     */
    private String order; // 顺序
    private String reportTag;

    /**
     * Entries shown in this section; it is null when no list was set.
     */
    private List<FunctionConfig> list;

    private String startTime; // 开始时间
    private String stopTime; // 结束时间
    private String startTimeUTC;
    private String stopTimeUTC;

    public List<FunctionConfig> getList() {
        return list;
    }

    public String getMenuType() {
        return menuType;
    }

    @Override
    public String getOrder() {
        return order;
    }

    public String getReportTag() {
        return reportTag;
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

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }
}
