package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * The operator's loan contracts at a lender (active or closed, as asked), each group being the
 * contracts of one loan product.
 */
public class ContractsListResp extends BaseResp implements Serializable {
    private boolean active;
    private List<List<LoanContractsInfo>> data;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List<List<LoanContractsInfo>> getData() {
        return data;
    }

    public void setData(List<List<LoanContractsInfo>> data) {
        this.data = data;
    }
}
