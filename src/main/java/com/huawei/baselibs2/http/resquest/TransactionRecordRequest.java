/*
 * Paged transaction-record query with optional filter types, a home-page flag held as a String,
 * and a start and end time also held as strings.
 */
package com.huawei.baselibs2.http.resquest;

import java.util.List;

/**
 * TransactionRecordRequest
 *
 */
public class TransactionRecordRequest {
    /**
     * startNum and count are 0 until set and are not range-checked.
     */
    private int startNum;
    private int count;
    /**
     * The list is stored by reference, and null means no filter types were given.
     */
    private List<String> filterTypes;
    /**
     * isHomePage is a String, not a boolean, so it is null until set and accepts any text.
     */
    private String isHomePage;
    /**
     * The start and end times are kept as raw strings, with no parsing and no check that start
     * comes before end.
     */
    private String startTime;
    private String endTime;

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
