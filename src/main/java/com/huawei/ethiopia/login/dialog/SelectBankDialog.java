/*
 * Bank picker built on SelectDialog: each row shows a BankInfo's bank name, and a row counts as
 * selected when both its name and code equal those of selectedBank.
 */
package com.huawei.ethiopia.login.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.login.fillout.ThirdStepBankListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.base.SelectDialog;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.model.BankNameResp;

import java.util.List;

/**
 * 选择银行的弹窗
 */
public class SelectBankDialog extends SelectDialog {

    /**
     * 当前选中项
     */
    public final BankNameResp.BankInfo selectedBank = null;

    public SelectBankDialog(String title, List<BankNameResp.BankInfo> datas,
                            ThirdStepBankListener onItemSelectedListener) {
        // The ThirdStepBankListener is handed to the base class as its item-selection listener.
        super(title, datas, onItemSelectedListener);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        // The base binding runs first, and the cast throws ClassCastException if the list holds
        // anything but BankInfo.
        super.convert(helper, (BankNameResp.BankInfo) item);
        helper.setText(R.id.tv_content, ((BankNameResp.BankInfo) item).getBankName());
    }

    @Override
    public final boolean isSelected(Object item) {
        BankNameResp.BankInfo info = (BankNameResp.BankInfo) item;
        // TextUtils.equals treats two nulls as equal, so a bank with a null name and code matches
        // another bank that also has both null.
        return selectedBank != null && TextUtils.equals(selectedBank.getBankName(), info.getBankName())
                && TextUtils.equals(selectedBank.getBankCode(), info.getBankCode());
    }
}
