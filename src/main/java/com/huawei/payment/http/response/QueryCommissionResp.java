/*
 * Carries a commission summary: a currency, a total, the strings unity and unityType, and a list
 * of per-item statistics, each with an amount, icon, name and integer order. Values are kept as
 * set. The total is stored separately and nothing here sums the item amounts, so the two can
 * disagree.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;

import java.util.List;

/**
 * @description 查询佣金
 **/
public class QueryCommissionResp extends BaseResp {
    private String                             currency;
    private String                             totalCommission;
    private String                             unity;
    private String                             unityType;
    /**
     * Stored as given and may be null or empty; the getter returns this same list, so a caller
     * that sorts it by order changes the response's own list.
     */
    private List<CommissionStatisticsBean> commissionStatistics;

    public List<CommissionStatisticsBean> getCommissionStatistics() {
        return commissionStatistics;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public String getUnity() {
        return unity;
    }

    public String getUnityType() {
        return unityType;
    }

    public void setCommissionStatistics(List<CommissionStatisticsBean> commissionStatistics) {
        this.commissionStatistics = commissionStatistics;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public void setUnity(String unity) {
        this.unity = unity;
    }

    public void setUnityType(String unityType) {
        this.unityType = unityType;
    }

    /**
     * Static nested, so instances need no outer response object; order is an int that reads 0 when
     * never set, so unset items all tie at 0 when sorted.
     */
    public static class CommissionStatisticsBean {
        private String amount;
        private String icon;
        private String name;
        private int    order;

        public String getAmount() {
            return amount;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getOrder() {
            return order;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }
}
