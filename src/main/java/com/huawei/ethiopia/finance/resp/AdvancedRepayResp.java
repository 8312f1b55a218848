package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;
import java.io.Serializable;

/**
 * The fee of repaying a loan before it is due.
 */
public class AdvancedRepayResp extends BaseResp implements Serializable {
    private String advancedRepaymentFee;

    public String getAdvancedRepaymentFee() {
        return advancedRepaymentFee;
    }

    public void setAdvancedRepaymentFee(String advancedRepaymentFee) {
        this.advancedRepaymentFee = advancedRepaymentFee;
    }
}
