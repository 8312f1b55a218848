package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/**
 * One instalment of a loan contract: when it is due, what it comes to and its state.
 */
public class AppRepaymentSchedule implements Serializable {
    private String endDate;
    private String totalScheduleAmount;
    private String status;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTotalScheduleAmount() {
        return totalScheduleAmount;
    }

    public void setTotalScheduleAmount(String totalScheduleAmount) {
        this.totalScheduleAmount = totalScheduleAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
