package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;
import java.io.Serializable;

/**
 * A statement (instalment bill) of a loan: its id and the amount to repay, which the operator may
 * change before paying.
 */
public class LoanStatementResp extends BaseResp implements Serializable {
    private String statementId;
    private String repaymentAmount;

    public String getStatementId() {
        return statementId;
    }

    public void setStatementId(String statementId) {
        this.statementId = statementId;
    }

    public String getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(String repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }
}
