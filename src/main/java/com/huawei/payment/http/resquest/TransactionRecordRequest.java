/*
 * Holds a time range, a list of filter types, a home-page flag and paging values. startNum and
 * count are ints that default to 0; the rest stay null until set.
 */
package com.huawei.payment.http.resquest;

import java.util.List;

public class TransactionRecordRequest {

    /**
     * Start and end times are plain Strings; nothing here parses them or checks that startTime
     * comes before endTime.
     */
    private String endTime;

    private String startTime;

    private List<String> filterTypes;

    private int count;

    private int startNum;

    /**
     * This is a String, not a boolean, so any text can be set and getIsHomePage returns it
     * unchanged.
     */
    private String isHomePage;

    public int getCount() {
        return count;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<String> getFilterTypes() {
        return filterTypes;
    }

    public String getIsHomePage() {
        return isHomePage;
    }

    public int getStartNum() {
        return startNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFilterTypes(List<String> filterTypes) {
        this.filterTypes = filterTypes;
    }

    public void setIsHomePage(String isHomePage) {
        this.isHomePage = isHomePage;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
