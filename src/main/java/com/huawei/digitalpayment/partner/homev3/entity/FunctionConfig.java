/*
 * Describes one configurable function entry, such as a shortcut, banner or balance tile. It
 * carries display data (name, icons, image, content), a balance and a commission amount, each with
 * a currency and an alias, an execute value, and ordering and time-window fields that satisfy the
 * Function contract. fillEmptyWithOther merges two configs field by field, keeping this object's
 * non-empty strings and taking the rest from the source.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import android.text.TextUtils;

import com.huawei.digitalpayment.partner.homev3.entity.function.Function;

import java.lang.reflect.Field;

public class FunctionConfig implements Function {
    private static final long serialVersionUID = -1976459813160069948L;
    private String funcId;
    private String funcName;
    /**
     * The balance and commission figures each come as an amount, currency and alias triple, all
     * held as text.
     */
    private String amountBalance;
    private String currencyBalance;
    private String amountCommission;
    /**
     * 佣金别名
     */
    private String aliasCommission;
    private String type;

    /**
     * 余额别名
     */
    private String aliasBalance;

    private String currencyCommission;
    private String icon;
    private String iconSelected;
    private String execute;

    /**
     * Order and the four time fields are held as text and returned unparsed through the Function
     * overrides.
     */
    private String order;

    private String startTime; // 开始时间
    private String stopTime; // 结束时间
    private String startTimeUTC;
    private String stopTimeUTC;

    private String reportTag;
    private String imageUrl; // 图片URL
    private String delayTime; // 延时时间
    private String content; // 内容
    private String hotIcon;

    /**
     * Held as a string here, unlike the int showSeconds in HomeBannerBean.
     */
    private String showSeconds;

    /**
     * 用另一个配置中的值填充本对象中为空的字符串字段。
     */
    public void fillEmptyWithOther(FunctionConfig sourceConfig) {
        // Walks every field this class declares and acts only on those whose type is exactly
        // String. The static serialVersionUID is a long, so it is skipped.
        for (Field field : this.getClass().getDeclaredFields()) {
            if (field.getType().equals(String.class)) {
                try {
                    String destValue = (String) field.get(this);
                    // A null or "" value counts as empty. For example, if this.icon is "" and the
                    // source's icon is "a.png", icon becomes "a.png", while a non-empty funcName
                    // such as "Pay" is kept.
                    if (TextUtils.isEmpty(destValue)) {
                        // The source value is copied even if it is itself empty, so a field empty
                        // on both sides stays empty. A null sourceConfig makes field.get throw,
                        // which the catch below absorbs, leaving every field unchanged.
                        String sourceValue = (String) field.get(sourceConfig);
                        field.set(this, sourceValue);
                    }
                } catch (Exception e) {
                    // ignore exception
                }
            }
        }
    }

    public String getAliasBalance() {
        return aliasBalance;
    }

    public String getAliasCommission() {
        return aliasCommission;
    }

    public String getAmountBalance() {
        return amountBalance;
    }

    public String getAmountCommission() {
        return amountCommission;
    }

    public String getContent() {
        return content;
    }

    public String getCurrencyBalance() {
        return currencyBalance;
    }

    public String getCurrencyCommission() {
        return currencyCommission;
    }

    public String getDelayTime() {
        return delayTime;
    }

    @Override
    public String getExecute() {
        return execute;
    }

    @Override
    public String getFuncId() {
        return funcId;
    }

    @Override
    public String getFuncName() {
        return funcName;
    }

    public String getHotIcon() {
        return hotIcon;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getOrder() {
        return order;
    }

    public String getReportTag() {
        return reportTag;
    }

    public String getShowSeconds() {
        return showSeconds;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getStartTimeUTC() {
        return startTimeUTC;
    }

    @Override
    public String getStopTime() {
        return stopTime;
    }

    @Override
    public String getStopTimeUTC() {
        return stopTimeUTC;
    }

    public String getType() {
        return type;
    }

    public void setAliasBalance(String aliasBalance) {
        this.aliasBalance = aliasBalance;
    }

    public void setAliasCommission(String aliasCommission) {
        this.aliasCommission = aliasCommission;
    }

    public void setAmountBalance(String amountBalance) {
        this.amountBalance = amountBalance;
    }

    public void setAmountCommission(String amountCommission) {
        this.amountCommission = amountCommission;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrencyBalance(String currencyBalance) {
        this.currencyBalance = currencyBalance;
    }

    public void setCurrencyCommission(String currencyCommission) {
        this.currencyCommission = currencyCommission;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setFuncId(String funcId) {
        this.funcId = funcId;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setHotIcon(String hotIcon) {
        this.hotIcon = hotIcon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setReportTag(String reportTag) {
        this.reportTag = reportTag;
    }

    public void setShowSeconds(String showSeconds) {
        this.showSeconds = showSeconds;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeUTC(String startTimeUTC) {
        this.startTimeUTC = startTimeUTC;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public void setStopTimeUTC(String stopTimeUTC) {
        this.stopTimeUTC = stopTimeUTC;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Lists most fields as name='value' pairs, printing null fields as the text null.
     */
    @Override
    public String toString() {
        return "FunctionConfig{"
                + "funcId='" + funcId + '\''
                + ", funcName='" + funcName + '\''
                + ", amountBalance='" + amountBalance + '\''
                + ", currencyBalance='" + currencyBalance + '\''
                + ", amountCommission='" + amountCommission + '\''
                + ", aliasCommission='" + aliasCommission + '\''
                + ", type='" + type + '\''
                + ", aliasBalance='" + aliasBalance + '\''
                + ", currencyCommission='" + currencyCommission + '\''
                + ", icon='" + icon + '\''
                + ", iconSelected='" + iconSelected + '\''
                + ", execute='" + execute + '\''
                + ", order='" + order + '\''
                + ", startTime='" + startTime + '\''
                + ", stopTime='" + stopTime + '\''
                + ", startTimeUTC='" + startTimeUTC + '\''
                + ", stopTimeUTC='" + stopTimeUTC + '\''
                + ", reportTag='" + reportTag + '\''
                + ", imageUrl='" + imageUrl + '\''
                + ", delayTime='" + delayTime + '\''
                + ", content='" + content + '\''
                + ", hotIcon='" + hotIcon + '\''
                + '}';
    }
}
