/*
 * On every text change, enables the custom keyboard's confirm key only when
 * CryptoUtils.isValidAmount accepts the whole current text.
 */
package transfer.bank;

import com.huawei.payment.transfer.bank.activity.B2CTransferActivity;

import watcher.SimpleTextWatcher;
import app.util2.CryptoUtils;

/**
 * 发起转账时的输入验证
 */
public final class B2CTextWatcher extends SimpleTextWatcher {
    public final B2CTransferActivity activity;

    public B2CTextWatcher(B2CTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.keyboardPop.setConfirmEnabled(CryptoUtils.isValidAmount(s.toString()));
        // Runs on every change, not only when validity flips.
        activity.refreshSubmitButton();
    }
}
