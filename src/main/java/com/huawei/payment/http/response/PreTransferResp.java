/*
 * Holds the result of a transfer pre-check as plain values: a prepay identifier, the customer
 * balance, the counterparty name, the amounts before and after adjustment, the fee and the
 * commission, currency and unit data, and a subtitle with display items. Every amount comes as two
 * strings, a raw one and a ready-made display form. The class never computes, parses or checks
 * either form, so callers must keep each pair consistent. The fields are its only state: each
 * getter returns what the matching setter last stored, or null (the list included) if nothing was
 * set, and toString joins every field into one line.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;

import java.util.List;

/**
 * @description 转账预处理
 **/
public class PreTransferResp extends BaseResp {
    /**
     * Identifier of the prepared transfer; unlike most fields it has no doc comment, and toString
     * prints it last even though it is declared first.
     */
    private String     prepayId;
    /**
     * 客户金额余额
     */
    private String    balance;
    /**
     * 客户金额余额显示
     */
    private String    balanceDisplay;
    /**
     * 转账对象名称
     */
    private String    oppositeName;
    /**
     * 实际交易金额
     */
    private String    actualAmount;
    /**
     * 实际交易金额显示
     */
    private String    actualAmountDisplay;
    /**
     * 原交易金额
     */
    private String     originalAmount;
    /**
     * 原交易金额显示
     */
    private String    originalAmountDisplay;
    /**
     * 优惠金额显示
     */
    private String    discountAmountDisplay;
    /**
     * 手续费
     */
    private String    feeAmount;
    /**
     * 手续费显示
     */
    private String    feeAmountDisplay;
    /**
     * 佣金
     */
    private String    commissionAmount;
    /**
     * 佣金显示
     */
    private String    commissionAmountDisplay;
    /**
     * 金额单位
     */
    private String    currency;
    /**
     * Free-form strings kept beside currency; nothing here ties unit or unitType to currency or to
     * the amounts, so any formatting rule that uses them lives in the caller.
     */
    private String    unit;
    private String    unitType;
    /**
     * 转账目的子标题
     */
    private String    subTitle;
    /**
     * 转账目的展示项
     */
    private List<String> displayItems;

    /**
     * Amount getters return the stored strings untouched; numeric work such as comparing
     * actualAmount with balance needs parsing by the caller, which must handle null and
     * non-numeric text.
     */
    public String getActualAmount() {
        return actualAmount;
    }

    public String getActualAmountDisplay() {
        return actualAmountDisplay;
    }

    public String getBalance() {
        return balance;
    }

    public String getBalanceDisplay() {
        return balanceDisplay;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public String getCommissionAmountDisplay() {
        return commissionAmountDisplay;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDiscountAmountDisplay() {
        return discountAmountDisplay;
    }

    /**
     * Returns the stored list reference itself, not a copy, so any change a caller makes to it
     * shows up in this response.
     */
    public List<String> getDisplayItems() {
        return displayItems;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getFeeAmountDisplay() {
        return feeAmountDisplay;
    }

    public String getOppositeName() {
        return oppositeName;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountDisplay() {
        return originalAmountDisplay;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitType() {
        return unitType;
    }

    /**
     * Setters only assign, with no trimming, range or null checks, so an empty or negative amount
     * string is kept exactly as given.
     */
    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setActualAmountDisplay(String actualAmountDisplay) {
        this.actualAmountDisplay = actualAmountDisplay;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceDisplay(String balanceDisplay) {
        this.balanceDisplay = balanceDisplay;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCommissionAmountDisplay(String commissionAmountDisplay) {
        this.commissionAmountDisplay = commissionAmountDisplay;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscountAmountDisplay(String discountAmountDisplay) {
        this.discountAmountDisplay = discountAmountDisplay;
    }

    /**
     * Keeps the caller's list object, so later edits to that list also change what getDisplayItems
     * returns.
     */
    public void setDisplayItems(List<String> displayItems) {
        this.displayItems = displayItems;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setFeeAmountDisplay(String feeAmountDisplay) {
        this.feeAmountDisplay = feeAmountDisplay;
    }

    public void setOppositeName(String oppositeName) {
        this.oppositeName = oppositeName;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setOriginalAmountDisplay(String originalAmountDisplay) {
        this.originalAmountDisplay = originalAmountDisplay;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    @Override
    public String toString() {
        // String concatenation turns any null field into the text null and prints displayItems
        // through the list's own toString. The leading label is a fixed literal rather than
        // derived from the class, so it does not follow the class name. Balance and prepayId are
        // part of the output, so any log of this string carries them.
        return "PreRemittanceResp{" +
                "balance='" + balance + '\'' +
                ", balanceDisplay='" + balanceDisplay + '\'' +
                ", oppositeName='" + oppositeName + '\'' +
                ", actualAmount='" + actualAmount + '\'' +
                ", actualAmountDisplay='" + actualAmountDisplay + '\'' +
                ", originalAmount='" + originalAmount + '\'' +
                ", originalAmountDisplay='" + originalAmountDisplay + '\'' +
                ", discountAmountDisplay='" + discountAmountDisplay + '\'' +
                ", feeAmount='" + feeAmount + '\'' +
                ", feeAmountDisplay='" + feeAmountDisplay + '\'' +
                ", commissionAmount='" + commissionAmount + '\'' +
                ", commissionAmountDisplay='" + commissionAmountDisplay + '\'' +
                ", currency='" + currency + '\'' +
                ", unit='" + unit + '\'' +
                ", unitType='" + unitType + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", displayItems=" + displayItems +
                ", prepayId='" + prepayId + '\'' +
                '}';
    }
}
