/*
 * Models one balance entry from the server and masks its amount by a hide flag kept per balance
 * type in the "Balance" SharedPreferences file. isHideBalance reads that flag and
 * hideOrShowBalance flips it, so every BalanceInfo of the same type masks or shows together.
 * getBalance, getBalanceInteger and getBalanceDecimal read the flag again on each call, while
 * getRealBalance returns the raw string.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户余额信息
 */
public class BalanceInfo implements Serializable {
    private static final long serialVersionUID = -3506802295225786264L;

    public static final String TYPE_AIRTIME_COMMISSION = "airTime";
    public static final String TYPE_ANNUITY_COMMISSION = "annuityCommission";
    public static final String TYPE_COMMISSION = "commission";
    public static final String TYPE_BALANCE = "balance";

    private String balance;

    /**
     * Gson fills this from either the "balanceType" or the "type" JSON key. The value also names
     * the hide flag that the masked getters read.
     */
    @SerializedName(value = "balanceType", alternate = "type")
    private String balanceType;

    private String balanceId; // 余额编码
    private String currency; // 货币单位
    private String accountName;
    private String execute;
    private String unit;
    private String forward; // the route the entry opens; the home balance's contains "home_balance"
    private String amountDisplay; // the amount as the server formats it for display

    /**
     * 隐藏/显示/余额（显示则隐藏，隐藏则显示）
     */
    public static void hideOrShowBalance(String balanceType) {
        // Reads the current flag, which is true if it was never stored, and writes its inverse. So
        // the first call for a type stores false and reveals that balance.
        boolean isHide = isHideBalance(balanceType);
        SPUtils.getInstance("Balance").put("hide_balance__" + balanceType, !isHide);
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * 获取余额
     */
    public String getBalance() {
        // While this type's flag is set, returns a fixed six-asterisk mask. Use getRealBalance for
        // the unmasked value.
        if (isHideBalance(balanceType)) {
            return "******";
        }
        return balance;
    }

    /**
     * 获取余额的小数点拆分
     */
    public String getBalanceDecimal() {
        // Returns the piece after the first dot with a leading dot, e.g. "12.50" gives ".50", and
        // "" while hidden. An empty balance or one without a dot, such as "12", returns ".00"
        // before the hide flag is checked.
        String temp = ".00";
        if (TextUtils.isEmpty(balance)) {
            return temp;
        }

        String[] split = balance.split("\\.");
        if (split.length <= 1) {
            return temp;
        }

        temp = "." + split[1];
        return isHideBalance(balanceType) ? "" : temp;
    }

    public String getBalanceId() {
        return "";
    }

    /**
     * 获取余额的整数拆分
     */
    public String getBalanceInteger() {
        // Returns the piece before the first dot, e.g. "12.50" gives "12", or "******" while
        // hidden. For "." the split drops trailing empty pieces and yields no elements, so "0" is
        // returned.
        String temp = "0";
        if (TextUtils.isEmpty(balance)) {
            return temp;
        }

        String[] split = balance.split("\\.");
        if (split.length == 0) {
            return temp;
        }

        temp = split[0];
        return isHideBalance(balanceType) ? "******" : temp;
    }

    /**
     * 获取余额类型
     */
    public String getBalanceType() {
        return balanceType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExecute() {
        return execute;
    }

    /**
     * 判断是否隐藏余额
     */
    public static boolean isHideBalance(String balanceType) {
        // Defaults to true, so a type whose flag was never toggled stays hidden. A null type
        // builds the key "hide_balance__null".
        return SPUtils.getInstance("Balance").getBoolean("hide_balance__" + balanceType, true);
    }

    /**
     * Unmasked amount; the hide flag is ignored.
     */
    public String getRealBalance() {
        return balance;
    }

    public String getForward() {
        return forward;
    }

    public String getAmountDisplay() {
        return amountDisplay;
    }

    public String getUnit() {
        return unit;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
