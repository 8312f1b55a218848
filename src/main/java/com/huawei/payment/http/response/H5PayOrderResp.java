package com.huawei.payment.http.response;

/**
 * h5扫码支付中转类
 *
 */
public class H5PayOrderResp {
    /**
     * This class does not extend BaseResp, so it has nothing inherited from it. All eleven fields
     * are text, orderStatus included, and none is checked here.
     */
    private String orderStatus;
    /**
     * amount and amountDisplay are set independently, so the text shown need not match the raw
     * amount.
     */
    private String amount;
    private String hint;
    private String title;
    private String subTitle;
    private String orderId;
    /**
     * transTime has no format fixed here. String order matches time order only for fixed-width
     * formats, so parse it before comparing times.
     */
    private String transTime;
    private String currency;
    private String amountDisplay;
    private String unitType;
    /**
     * This is the same ratio as in H5CheckoutResp: with "100", 1234 sub-units are 12.34 standard
     * units. Parse it before use.
     */
    private String unit;

    /**
     * 获取交易金额参数
     *
     * @return amount
     */
    public String getAmount() {
        return amount;
    }

    /**
     * 获取交易金额展示参数
     *
     * @return amountDisplay
     */
    public String getAmountDisplay() {
        return amountDisplay;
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
     * 获取提示信息
     *
     * @return hint
     */
    public String getHint() {
        return hint;
    }

    /**
     * 获取订单号
     *
     * @return orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * 获取 orderStatus
     *
     * @return orderStatus
     */
    public String getOrderStatus() {
        return orderStatus;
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
     * 获取标题
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取交易时间
     *
     * @return transTime
     */
    public String getTransTime() {
        return transTime;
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
     * 设置交易金额
     *
     * @param amount amount
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * 设置交易金额展示
     *
     * @param amountDisplay amountDisplay
     */
    public void setAmountDisplay(String amountDisplay) {
        this.amountDisplay = amountDisplay;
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
     * 设置提示信息
     *
     * @param hint hint
     */
    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * 设置订单号
     *
     * @param orderId orderId
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 设置 orderStatus
     *
     * @param orderStatus orderStatus
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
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
     * 设置标题
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置交易时间
     *
     * @param transTime transTime
     */
    public void setTransTime(String transTime) {
        this.transTime = transTime;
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
