package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.response.CouponBean;
import com.huawei.baselibs2.http.response.FundsSourceInfoDisplay;

import java.util.List;

/**
 * 查询支付信息中转类
 *
 */
public class CheckoutResp extends BaseResp {
    /**
     * Amounts and balance are kept as unparsed text. Each one has a separate Display form set on
     * its own, so the raw value and the text shown can differ.
     */
    private String actualAmount;
    private String actualAmountDisplay;

    private String balance;
    private String balanceDisplay;

    /**
     * The list is stored and returned without copying. It is null until set.
     */
    private List<String> displayItems;

    private String oppositeName;
    private String oppositeNameDisplay;

    /**
     * Nothing here checks that prepayId is present, so a missing value reads as null.
     */
    private String prepayId;
    private String subTitle;
    /**
     * Unlike H5CheckoutResp, this response has no currency or unitType field. unit is plain text
     * with no format fixed in this class.
     */
    private String unit;

    /**
     * The coupons the user holds, the label/value lines of the confirm list and the ways to pay.
     */
    private List<CouponBean> userCoupons;
    private List<FundsSourceInfoDisplay.DisplayItemsBean> confirmDisplayItems;
    private List<FundsSourceInfoDisplay> fundsSourceInfoDisplay;

    public List<CouponBean> getUserCoupons() {
        return userCoupons;
    }

    public List<FundsSourceInfoDisplay.DisplayItemsBean> getConfirmDisplayItems() {
        return confirmDisplayItems;
    }

    public List<FundsSourceInfoDisplay> getFundsSourceInfoDisplay() {
        return fundsSourceInfoDisplay;
    }

    /**
     * 获取实际支付金额
     *
     * @return actualAmount
     */
    public String getActualAmount() {
        return actualAmount;
    }

    /**
     * 获取实际支付金额展示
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
     * 获取args内容
     *
     * @return displayItems
     */
    public List<String> getDisplayItems() {
        return displayItems;
    }

    /**
     * 获取对方名称
     *
     * @return oppositeName
     */
    public String getOppositeName() {
        return oppositeName;
    }

    /**
     * 获取对方名称展示
     *
     * @return oppositeNameDisplay
     */
    public String getOppositeNameDisplay() {
        return oppositeNameDisplay;
    }

    /**
     * 获取prepayId
     *
     * @return prepayId
     */
    public String getPrepayId() {
        return prepayId;
    }

    /**
     * 获取subTitle
     *
     * @return subTitle
     */
    public String getSubTitle() {
        return subTitle;
    }

    /**
     * 获取unit
     *
     * @return unit
     */
    public String getUnit() {
        return unit;
    }

    /**
     * 设置实际支付金额
     *
     * @param actualAmount actualAmount
     */
    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    /**
     * 设置实际支付金额展示
     *
     * @param actualAmountDispaly actualAmountDispaly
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
     * 设置args内容
     *
     * @param displayItems displayItems
     */
    public void setDisplayItems(List<String> displayItems) {
        this.displayItems = displayItems;
    }

    /**
     * 设置对方名称
     *
     * @param oppositeName oppositeName
     */
    public void setOppositeName(String oppositeName) {
        this.oppositeName = oppositeName;
    }

    /**
     * 设置对方名称展示
     *
     * @param oppositeNameDisplay oppositeNameDisplay
     */
    public void setOppositeNameDisplay(String oppositeNameDisplay) {
        this.oppositeNameDisplay = oppositeNameDisplay;
    }

    /**
     * 设置预支付订单号
     *
     * @param prepayId prepayId
     */
    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    /**
     * 设置subTitle
     *
     * @param subTitle subTitle
     */
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * 设置unit
     *
     * @param unit unit
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }
}
