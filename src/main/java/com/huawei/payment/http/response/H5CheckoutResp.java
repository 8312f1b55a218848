package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;

import java.util.List;

/**
 * h5收银台
 *
 */
public class H5CheckoutResp extends BaseResp {
    /**
     * Amounts are text. The raw and Display values are set independently, so the text shown need
     * not match the raw value.
     */
    private String actualAmount;
    private String actualAmountDisplay;

    private String balance;
    private String balanceDisplay;

    /**
     * currency and unitType are separate fields, and neither is checked against the other here.
     */
    private String currency;

    private List<String> displayItems;

    private String prepayId;
    private String subTitle;
    /**
     * Per the accessor comments, unit is the number of sub-units in one standard unit, held as
     * text. With "100", 1234 sub-units make 12.34 standard units, and the value must be parsed
     * before use.
     */
    private String unit;
    /**
     * unitType is a display name only and has no effect on the value of unit.
     */
    private String unitType;

    /**
     * 获取实际支付金额参数
     *
     * @return actualAmount
     */
    public String getActualAmount() {
        return actualAmount;
    }

    /**
     * 获取实际支付金额展示参数
     *
     * @return actualAmountDisplay
     */
    public String getActualAmountDisplay() {
        return actualAmountDisplay;
    }

    /**
     * 获取可用流通资产
     *
     * @return balance
     */
    public String getBalance() {
        return balance;
    }

    /**
     * 获取可用流通资产展示
     *
     * @return balanceDisplay
     */
    public String getBalanceDisplay() {
        return balanceDisplay;
    }

    /**
     * 获取币种
     *
     * @return currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * 获取args内容
     *
     * @return displayItems
     */
    public List<String> getDisplayItems() {
        return displayItems;
    }

    /**
     * 获取支付订单号
     *
     * @return prepayId
     */
    public String getPrepayId() {
        return prepayId;
    }

    /**
     * 获取子标题
     *
     * @return subTitle
     */
    public String getSubTitle() {
        return subTitle;
    }

    /**
     * 获取单位（一个标准单位含有多少标准子单位，如1：100）
     *
     * @return unit
     */
    public String getUnit() {
        return unit;
    }

    /**
     * 获取展示单位名称
     *
     * @return unitType
     */
    public String getUnitType() {
        return unitType;
    }

    /**
     * 设置实际支付金额参数
     *
     * @param actualAmount actualAmount
     */
    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    /**
     * 设置实际支付金额展示参数
     *
     * @param actualAmountDispaly actualAmountDisplay
     */
    public void setActualAmountDisplay(String actualAmountDispaly) {
        this.actualAmountDisplay = actualAmountDispaly;
    }

    /**
     * 设置可用流通资产
     *
     * @param balance balance
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * 设置可用流通资产展示
     *
     * @param balanceDisplay balanceDisplay
     */
    public void setBalanceDisplay(String balanceDisplay) {
        this.balanceDisplay = balanceDisplay;
    }

    /**
     * 设置币种
     *
     * @param currency currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 设置args内容
     *
     * @param displayItems displayItems
     */
    public void setDisplayItems(List<String> displayItems) {
        this.displayItems = displayItems;
    }

    /**
     * 设置支付订单号
     *
     * @param prepayId prepayId
     */
    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    /**
     * 设置子标题
     *
     * @param subTitle subTitle
     */
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * 设置单位（一个标准单位含有多少标准子单位，如1：100）
     *
     * @param unit unit
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * 设置单位名称（人民币单位名称如：元，角，分）
     *
     * @param unitType unitType
     */
    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
