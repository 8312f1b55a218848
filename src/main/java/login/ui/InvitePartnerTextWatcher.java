/*
 * Keeps the invite-partner next button enabled only while the phone input holds at least nine
 * characters.
 */
package login.ui;

import android.text.Editable;

import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.login.activity.InvitePartnerActivity;
import com.huawei.ethiopia.login.databinding.ActivityInvitePartnerBinding;
import watcher.SimpleTextWatcher;

public final class InvitePartnerTextWatcher extends SimpleTextWatcher {
    public final InvitePartnerActivity activity;

    public InvitePartnerTextWatcher(InvitePartnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Re-evaluated after every edit: 8 characters disables the button, 9 or more enables it.
        ViewDataBinding binding = activity.binding;
        ((ActivityInvitePartnerBinding) binding).lbNext
                .setEnabled(((ActivityInvitePartnerBinding) binding).cvInputPhone.getText().length() >= 9);
    }
}
