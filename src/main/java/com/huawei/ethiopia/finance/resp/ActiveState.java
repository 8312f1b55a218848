package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;
import java.io.Serializable;

/**
 * Whether the operator's finance service at a bank is active (active), and whether its saving
 * (deposit) side is.
 */
public class ActiveState extends BaseResp implements Serializable {
    private boolean active;
    private boolean depositActive;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isDepositActive() {
        return depositActive;
    }

    public void setDepositActive(boolean depositActive) {
        this.depositActive = depositActive;
    }

    /** True when the saving (deposit) side is active too. */
    public boolean depositIsActive() {
        return depositActive;
    }
}
