/*
 * Mutable holder for a paged query by category, with an optional push-date window that stays unset
 * when the three-argument constructor is used.
 */
package com.huawei.baselibs2.http.resquest;

/**
 * AppNotificationRequest
 */
public class AppNotificationRequest {
    private String category;
    private int startNum;
    private int count;
    /**
     * startPushDate and endPushDate are null until they are set through the five-argument
     * constructor or their setters.
     */
    private String startPushDate;
    private String endPushDate;

    /**
     * Sets only the page fields and category, leaving both push dates null; startNum and count are
     * not range-checked, so zero or negative values are kept as given.
     */
    public AppNotificationRequest(String category, int startNum, int count) {
        this.category = category;
        this.startNum = startNum;
        this.count = count;
    }

    public String getCategory() {
        return category;
    }

    public int getCount() {
        return count;
    }

    public String getEndPushDate() {
        return endPushDate;
    }

    public int getStartNum() {
        return startNum;
    }

    public String getStartPushDate() {
        return startPushDate;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEndPushDate(String endPushDate) {
        this.endPushDate = endPushDate;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public void setStartPushDate(String startPushDate) {
        this.startPushDate = startPushDate;
    }

    /**
     * Sets all five fields at once; the dates are stored as the given strings, with no parsing and
     * no check that start comes before end.
     */
    public AppNotificationRequest(String category, int startNum, int count, String startPushDate, String endPushDate) {
        this.category = category;
        this.startNum = startNum;
        this.count = count;
        this.startPushDate = startPushDate;
        this.endPushDate = endPushDate;
    }
}
