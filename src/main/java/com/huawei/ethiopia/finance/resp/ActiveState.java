package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;
import java.io.Serializable;

/**
 * Whether the operator's finance service at a bank is active (active), whether its saving
 * (deposit) side is, and the agreement to accept to activate it (protocolUrl).
 */
public class ActiveState extends BaseResp implements Serializable {
    private boolean active;
    private boolean depositActive;
    private String protocolUrl;

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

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
