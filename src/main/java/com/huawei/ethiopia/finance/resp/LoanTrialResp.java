package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.common.display.DisplayItem;
import java.io.Serializable;
import java.util.List;

/**
 * What a loan of the amount asked would cost (the trial before applying): the rows to confirm and
 * the instalments.
 */
public class LoanTrialResp extends BaseResp implements Serializable {
    private List<DisplayItem> preValidationItems;
    private List<RepaymentSchedule> repaymentSchedules;

    public List<DisplayItem> getPreValidationItems() {
        return preValidationItems;
    }

    public void setPreValidationItems(List<DisplayItem> preValidationItems) {
        this.preValidationItems = preValidationItems;
    }

    public List<RepaymentSchedule> getRepaymentSchedules() {
        return repaymentSchedules;
    }

    public void setRepaymentSchedules(List<RepaymentSchedule> repaymentSchedules) {
        this.repaymentSchedules = repaymentSchedules;
    }
}
