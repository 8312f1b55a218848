/*
 * Plain data holder for one function group, with a getter and setter per field. No method checks
 * or converts a value. The order and the start and stop times, local and UTC, are kept as the
 * strings given, so parsing them is up to the code that reads them.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import com.huawei.digitalpayment.partner.homev3.entity.function.Order;
import com.huawei.digitalpayment.partner.homev3.entity.function.TimeRange;
import java.util.List;

/**
 * A group of home functions (a section of the service, life or apps page, a side menu block, a
 * banner row): its name and icon, the kind of menu it is (menuType), an optional "more" entry
 * (subName, subExecute), its order and time window and the functions in it.
 */
public class FunctionGroup implements TimeRange, Order {
    private static final long serialVersionUID = 1L;
    private String groupId;
    private String groupName;
    private String groupIcon;
    private String menuType;  // e.g. account, banner
    private String marker;
    private String subName;
    private String subExecute;
    /**
     * The order is a string, so sorting it as text puts "10" before "9"; it has to be compared as
     * a number.
     */
    private String order;
    /**
     * Two time windows are kept: startTime/stopTime and startTimeUTC/stopTimeUTC. This class never
     * fills one from the other, so each pair holds only what was set.
     */
    private String startTime;
    private String stopTime;
    private String startTimeUTC;
    private String stopTimeUTC;
    /**
     * An entry in this list may carry little more than a funcId until fillEmptyWithOther copies
     * the rest from its definition.
     */
    private List<HomeFunction> list;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getSubExecute() {
        return subExecute;
    }

    public void setSubExecute(String subExecute) {
        this.subExecute = subExecute;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getStartTimeUTC() {
        return startTimeUTC;
    }

    public void setStartTimeUTC(String startTimeUTC) {
        this.startTimeUTC = startTimeUTC;
    }

    public String getStopTimeUTC() {
        return stopTimeUTC;
    }

    public void setStopTimeUTC(String stopTimeUTC) {
        this.stopTimeUTC = stopTimeUTC;
    }

    /**
     * Returns whatever was set, null included, so callers should check for null before looping.
     */
    public List<HomeFunction> getList() {
        return list;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * getList.
     */
    public void setList(List<HomeFunction> list) {
        this.list = list;
    }
}
