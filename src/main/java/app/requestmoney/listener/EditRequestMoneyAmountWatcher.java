/*
 * Passes every edit of the amount field to the activity: after each change, the whole current text
 * goes as a string to onAmountChanged, which handles it.
 */
package app.requestmoney.listener;

import android.annotation.SuppressLint;
import android.text.Editable;

import com.huawei.requestmoney.EditRequestMoneyActivity;

import watcher.SimpleTextWatcher;

public final class EditRequestMoneyAmountWatcher extends SimpleTextWatcher {
    public final EditRequestMoneyActivity activity;

    public EditRequestMoneyAmountWatcher(EditRequestMoneyActivity activity) {
        super();
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final void afterTextChanged(Editable text) {
        activity.onAmountChanged(text.toString());
    }
}
