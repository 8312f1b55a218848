/*
 * Response that holds the bank cards bound by the user as a list of BankCardBean, on top of the
 * base response fields.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.bean.BankCardBean;

import java.util.ArrayList;

/**
 * 用户添加绑定的银行卡信息集合响应参数
 *
 */
public class BankCardsResp extends BaseResp {
    /**
     * 添加绑定的银行卡信息
     */
    private ArrayList<BankCardBean> bankCards;

    /**
     * 无参构造方法
     */
    public BankCardsResp() {
    }

    /**
     * getBankCards
     *
     * @return ArrayList<BankCardBean>
     */
    public ArrayList<BankCardBean> getBankCards() {
        // Returns the held list itself, not a copy, so a change a caller makes to it shows in this
        // response; it is null until setBankCards runs.
        return bankCards;
    }

    /**
     * setBankCards
     *
     * @param bankCards ArrayList<BankCardBean>
     */
    public void setBankCards(ArrayList<BankCardBean> bankCards) {
        this.bankCards = bankCards;
    }
}
