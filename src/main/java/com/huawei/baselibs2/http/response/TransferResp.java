package com.huawei.baselibs2.http.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Response body of a transfer. Most amounts come twice: a raw value and a matching "...Display"
 * string. It is Serializable, so any object stored in it must be Serializable too, or writing it
 * out fails.
 */
public class TransferResp implements Serializable {
    /**
     * 交易凭证流水号的key值
     */
    private static final String TRANSACTION_CREDENTIAL_CODE = "transactionCredentialCode";

    /**
     * Raw amounts are kept as Strings. Nothing here parses, rounds or formats them, so callers
     * must convert them before doing arithmetic.
     */
    private String actualAmount; // 实际金额

    /**
     * Gson reads this from "actualAmountDisplay", or from "transactionAmount" if that key is used
     * instead. It always writes "actualAmountDisplay". If both keys arrive, whichever comes later
     * in the body wins.
     */
    @SerializedName(alternate = "transactionAmount", value = "actualAmountDisplay")
    private String actualAmountDisplay; // 实际金额显示值

    private String amountTipTitle; // 金额提示标题

    private String couponType; // 优惠券类型

    /**
     * 货币类型
     */
    private String currency;
    private String discountAmount; // 优惠金额

    private String discountAmountDisplay; // 优惠金额显示值

    /**
     * May be null when the response has no items. getDisplayItems returns this same list, not a
     * copy, so changes made through it show here.
     */
    private List<DisplayItemBean> displayItems; // 转账结果展示项列表

    private String feeAmount; // 手续费金额

    private String feeAmountDisplay; // 手续费金额显示值

    private String hint;
    private String orderId; // 订单ID

    private String orderStatus; // 订单状态

    private String originalAmount; // 原金额

    private String originalAmountDisplay; // 原金额显示值

    private int[] pollFreq; // 查询频率

    private CouponRedeemResult redeemResult; // 优惠券核销结果

    /**
     * 交易参考数据，包含交易凭证流水号
     */
    private Map<String, String> referenceData;

    /**
     * 充值号码
     */
    private String serviceNumber;
    private String subTitle; // 副标题

    /**
     * Paired with tipUrl. Neither field has a plain getter: both are read through
     * getTipsButtonText and getTipsButtonUrl, which return a value only when both are non-empty.
     */
    private String tipDisplay; // Tips按钮内容

    private String tipUrl; // Tips链接

    private String title; // 标题

    private String transId; // 交易ID

    private String transTime; // 交易时间

    private String unit; // 单位

    private String unitType; // 单位类型

    /**
     * Primitive, so it reads false whenever the value was never set.
     */
    private boolean useCoupon; // 是否使用优惠券

    /**
     * get displayItems.
     *
     * @return List<DisplayItemBean>
     */
    public List<DisplayItemBean> getDisplayItems() {
        return displayItems;
    }

    /**
     * get actualAmount.
     *
     * @return String
     */
    public String getActualAmount() {
        return actualAmount;
    }

    /**
     * set actualAmount.
     *
     * @param actualAmount actualAmount
     */
    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    /**
     * get actualAmountDisplay.
     *
     * @return String
     */
    public String getActualAmountDisplay() {
        return actualAmountDisplay;
    }

    /**
     * set actualAmountDisplay.
     *
     * @param actualAmountDisplay actualAmountDisplay
     */
    public void setActualAmountDisplay(String actualAmountDisplay) {
        this.actualAmountDisplay = actualAmountDisplay;
    }

    /**
     * get amountTipTitle.
     *
     * @return String
     */
    public String getAmountTipTitle() {
        return "";
    }

    /**
     * set amountTipTitle.
     *
     * @param amountTipTitle amountTipTitle
     */
    public void setAmountTipTitle(String amountTipTitle) {
        this.amountTipTitle = amountTipTitle;
    }

    /**
     * get couponType.
     *
     * @return String
     */
    public String getCouponType() {
        return couponType;
    }

    /**
     * set couponType.
     *
     * @param couponType couponType
     */
    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    /**
     * get currency.
     *
     * @return String
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * set currency.
     *
     * @param currency currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * get discountAmount.
     *
     * @return String
     */
    public String getDiscountAmount() {
        return discountAmount;
    }

    /**
     * set discountAmount.
     *
     * @param discountAmount discountAmount
     */
    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * get discountAmountDisplay.
     *
     * @return String
     */
    public String getDiscountAmountDisplay() {
        return discountAmountDisplay;
    }

    /**
     * set discountAmountDisplay.
     *
     * @param discountAmountDisplay discountAmountDisplay
     */
    public void setDiscountAmountDisplay(String discountAmountDisplay) {
        this.discountAmountDisplay = discountAmountDisplay;
    }

    /**
     * set displayItems.
     *
     * @param displayItems List<DisplayItemBean>
     */
    public void setDisplayItems(List<DisplayItemBean> displayItems) {
        this.displayItems = displayItems;
    }

    /**
     * get feeAmount.
     *
     * @return String
     */
    public String getFeeAmount() {
        return feeAmount;
    }

    /**
     * set feeAmount.
     *
     * @param feeAmount feeAmount
     */
    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    /**
     * get feeAmountDisplay.
     *
     * @return String
     */
    public String getFeeAmountDisplay() {
        return feeAmountDisplay;
    }

    /**
     * set feeAmountDisplay.
     *
     * @param feeAmountDisplay feeAmountDisplay
     */
    public void setFeeAmountDisplay(String feeAmountDisplay) {
        this.feeAmountDisplay = feeAmountDisplay;
    }

    /**
     * get hint.
     *
     * @return String
     */
    public String getHint() {
        return hint;
    }

    /**
     * set hint.
     *
     * @param hint hint
     */
    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * get orderId.
     *
     * @return String
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * set orderId.
     *
     * @param orderId orderId
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * get orderStatus.
     *
     * @return String
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * set orderStatus.
     *
     * @param orderStatus orderStatus
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * get originalAmount.
     *
     * @return String
     */
    public String getOriginalAmount() {
        return originalAmount;
    }

    /**
     * set originalAmount.
     *
     * @param originalAmount originalAmount
     */
    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    /**
     * get originalAmountDisplay.
     *
     * @return String
     */
    public String getOriginalAmountDisplay() {
        return originalAmountDisplay;
    }

    /**
     * set originalAmountDisplay.
     *
     * @param originalAmountDisplay originalAmountDisplay
     */
    public void setOriginalAmountDisplay(String originalAmountDisplay) {
        this.originalAmountDisplay = originalAmountDisplay;
    }

    /**
     * get pollFreq.
     *
     * @return int[] the value of pollFreq
     */
    public int[] getPollFreq() {

        // Returns this very array rather than a copy, so writing into it changes this response.
        // Stays null when no value was set.
        return this.pollFreq;
    }

    /**
     * set pollFreq.
     *
     * @param pollFreq int[]
     */
    public void setPollFreq(int[] pollFreq) {
        this.pollFreq = pollFreq;
    }

    /**
     * get redeemResult.
     *
     * @return CouponRedeemResult
     */
    public CouponRedeemResult getRedeemResult() {
        return redeemResult;
    }

    /**
     * 获取交易参考数据
     *
     * @return 交易参考数据
     */
    public Map<String, String> getReferenceData() {
        return referenceData;
    }

    /**
     * set referenceData.
     *
     * @param referenceData 交易参考数据
     */
    public void setReferenceData(Map<String, String> referenceData) {
        this.referenceData = referenceData;
    }

    /**
     * set redeemResult.
     *
     * @param redeemResult redeemResult
     */
    public void setRedeemResult(CouponRedeemResult redeemResult) {
        this.redeemResult = redeemResult;
    }

    /**
     * get serviceNumber.
     *
     * @return String
     */
    public String getServiceNumber() {
        return serviceNumber;
    }

    /**
     * set serviceNumber.
     *
     * @param serviceNumber serviceNumber
     */
    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    /**
     * get subTitle.
     *
     * @return String
     */
    public String getSubTitle() {
        return subTitle;
    }

    /**
     * set subTitle.
     *
     * @param subTitle subTitle
     */
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * get tipDisplay, only when both tipDisplay and tipUrl are present.
     *
     * @return String
     */
    public String getTipsButtonText() {
        // TextUtils.isEmpty treats null and "" alike. A label without a link, or a link without a
        // label, gives null here, so no half-filled tip button is built.
        if (TextUtils.isEmpty(tipDisplay) || TextUtils.isEmpty(tipUrl)) {
            return null;
        }
        return tipDisplay;
    }

    /**
     * get tipUrl, only when both tipDisplay and tipUrl are present.
     *
     * @return String
     */
    public String getTipsButtonUrl() {
        // Same check as getTipsButtonText, so the two methods are null together or non-null
        // together. Change them in step.
        if (TextUtils.isEmpty(tipDisplay) || TextUtils.isEmpty(tipUrl)) {
            return null;
        }
        return tipUrl;
    }

    /**
     * get title.
     *
     * @return String
     */
    public String getTitle() {
        return title;
    }

    /**
     * set title.
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * get transId.
     *
     * @return String
     */
    public String getTransId() {
        return transId;
    }

    /**
     * set transId.
     *
     * @param transId transId
     */
    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * get transTime.
     *
     * @return String
     */
    public String getTransTime() {
        return transTime;
    }

    /**
     * set transTime.
     *
     * @param transTime transTime
     */
    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    /**
     * 获取交易凭证流水号
     *
     * @return String
     */
    public String getTransactionCredentialCode() {
        // With no referenceData at all the result is "". A map that lacks the key gives whatever
        // Map.get returns, usually null, so callers cannot count on a non-null result.
        if (null == referenceData) {
            return "";
        }
        return referenceData.get(TRANSACTION_CREDENTIAL_CODE);
    }

    /**
     * get unit.
     *
     * @return String
     */
    public String getUnit() {
        return unit;
    }

    /**
     * set unit.
     *
     * @param unit unit
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * get unitType.
     *
     * @return String
     */
    public String getUnitType() {
        return unitType;
    }

    /**
     * 是否包含交易凭证流水号 若有，则返回true，否则返回false
     *
     * @return boolean value
     */
    public boolean hasTransactionCredentialCode() {
        // Checks both the map and the value, so a key mapped to "" counts as absent. Prefer this
        // to null-testing getTransactionCredentialCode.
        if (null == referenceData) {
            return false;
        }
        return !TextUtils.isEmpty(referenceData.get(TRANSACTION_CREDENTIAL_CODE));
    }

    /**
     * set unitType.
     *
     * @param unitType unitType
     */
    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    /**
     * get isUseCoupon.
     *
     * @return boolean
     */
    public boolean isUseCoupon() {
        return useCoupon;
    }

    /**
     * set useCoupon.
     *
     * @param useCoupon useCoupon
     */
    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }

    /**
     * 转账结果查询接口返回结构的部分字段
     */
    public static class DisplayItemBean implements Serializable {
        /**
         * A fixed value keeps Java-serialized items readable after fields are added. Change it
         * only when old serialized items must be rejected.
         */
        private static final long serialVersionUID = 4787899154408688953L;

        /**
         * key, label and value are plain Strings with no defaults. The no-argument constructor
         * leaves all three null.
         */
        private String key; // 字段名

        private String label; // 名称

        private String value; // 返回值

        /**
         * DisplayItemBean default constructor
         */
        public DisplayItemBean() {
        }

        /**
         * DisplayItemBean constructor
         *
         * @param key key
         * @param label label
         * @param value value
         */
        public DisplayItemBean(String key, String label, String value) {
            // Stores the three values as given, with no null or empty checks.
            this.key = key;
            this.label = label;
            this.value = value;
        }

        /**
         * get key.
         *
         * @return String
         */
        public String getKey() {
            return key;
        }

        /**
         * set key.
         *
         * @param key key
         */
        public void setKey(String key) {
            this.key = key;
        }

        /**
         * get label.
         *
         * @return String
         */
        public String getLabel() {
            return label;
        }

        /**
         * set label.
         *
         * @param label label
         */
        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * get value.
         *
         * @return String
         */
        public String getValue() {
            return value;
        }

        /**
         * set value.
         *
         * @param value value
         */
        public void setValue(String value) {
            this.value = value;
        }
    }

}
