/*
 * Carries the overdraft summary and the contract groups of one server reply, each amount paired
 * with its own title so both are shown as sent. The amounts stay text: they are not parsed here
 * and not checked against each other, so nothing in this class ties mainAmount, availableLimit and
 * totalLimit together.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.baselibs2.http.BaseResp;
import java.io.Serializable;
import java.util.List;

/**
 * The operator's overdraft (credit pay): the summary (amount used, limit still available, total
 * limit, each with its title), whether the list is of active contracts, and the contracts by group.
 */
public class CreditPayContractsListResp extends BaseResp implements Serializable {
    /**
     * Each title field labels the amount field declared right after it, for example
     * mainAmountTitle with mainAmount.
     */
    private String mainAmountTitle;
    private String mainAmount;
    private String availableLimitTitle;
    private String availableLimit;
    private String totalLimitTitle;
    private String totalLimit;
    /**
     * Stays false until set; it describes the whole list, while CreditPayContractsInfo has its own
     * active flag for each contract.
     */
    private boolean active;
    /**
     * Each group holds its own CreditPayContractsInfo list, so the contracts sit two levels deep;
     * the field is null until set.
     */
    private List<CreditPayContractsGroup> data;

    public String getMainAmountTitle() {
        return mainAmountTitle;
    }

    public void setMainAmountTitle(String mainAmountTitle) {
        this.mainAmountTitle = mainAmountTitle;
    }

    public String getMainAmount() {
        return mainAmount;
    }

    public void setMainAmount(String mainAmount) {
        this.mainAmount = mainAmount;
    }

    public String getAvailableLimitTitle() {
        return availableLimitTitle;
    }

    public void setAvailableLimitTitle(String availableLimitTitle) {
        this.availableLimitTitle = availableLimitTitle;
    }

    public String getAvailableLimit() {
        return availableLimit;
    }

    public void setAvailableLimit(String availableLimit) {
        this.availableLimit = availableLimit;
    }

    public String getTotalLimitTitle() {
        return totalLimitTitle;
    }

    public void setTotalLimitTitle(String totalLimitTitle) {
        this.totalLimitTitle = totalLimitTitle;
    }

    public String getTotalLimit() {
        return totalLimit;
    }

    public void setTotalLimit(String totalLimit) {
        this.totalLimit = totalLimit;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List<CreditPayContractsGroup> getData() {
        return data;
    }

    public void setData(List<CreditPayContractsGroup> data) {
        this.data = data;
    }
}
