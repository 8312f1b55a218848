package app.c2b;

import android.text.Editable;

import com.huawei.module_transfer.ui.c2b.AddContactActivity;

import watcher.SimpleTextWatcher;

/**
 * Watches the phone and OTP fields of the add-contact screen: every change re-checks both
 * buttons.
 */
public final class AddContactTextWatcher extends SimpleTextWatcher {
    public final AddContactActivity activity;

    public AddContactTextWatcher(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.changeConfirmBtnStyle();
        activity.changeBtnStyle();
    }
}
