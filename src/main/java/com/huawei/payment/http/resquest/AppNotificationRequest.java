/*
 * Holds a category string and two int paging values, startNum and count, which the only
 * constructor sets together and getters and setters then read or replace.
 */
package com.huawei.payment.http.resquest;

public class AppNotificationRequest {

    private String category;

    private int startNum;

    private int count;

    /**
     * There is no no-argument constructor, so every instance needs all three values up front, and
     * nothing checks that startNum or count is non-negative.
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

    public int getStartNum() {
        return startNum;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }
}
