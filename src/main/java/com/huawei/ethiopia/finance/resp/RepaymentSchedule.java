package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/**
 * One instalment of a loan trial: when it is due and what it comes to.
 */
public class RepaymentSchedule implements Serializable {
    private String endDate;
    private String totalScheduleAmount;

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
}
