package app.c2b;

import android.text.Editable;

import com.huawei.module_transfer.ui.c2b.C2BTransferActivity;

import app.util2.CryptoUtils;
import watcher.SimpleTextWatcher;

/**
 * Enables the C2B transfer button only while the amount is a valid amount.
 */
public final class AmountTextWatcher extends SimpleTextWatcher {
    public final C2BTransferActivity activity;

    public AmountTextWatcher(C2BTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.nextButton.setEnabled(CryptoUtils.isValidAmount(s.toString()));
    }
}
