/*
 * After each edit, writes the field's current length over 50 into the activity's tvInputCount;
 * twelve characters show 12/50.
 */
package transfer.bank;

import android.text.Editable;

import com.huawei.payment.transfer.bank.activity.B2CTransferActivity;

import watcher.SimpleTextWatcher;

/**
 * 输入内容字数监听
 */
public final class B2CAmountWatcher extends SimpleTextWatcher {
    public final B2CTransferActivity activity;

    public B2CAmountWatcher(B2CTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.binding.tvInputCount.setText(editable.toString().length() + "/50");
    }
}
