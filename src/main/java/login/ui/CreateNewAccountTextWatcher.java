/*
 * After each edit in a watched field, refreshes the account-creation screen's next button and then
 * its get-code button.
 */
package login.ui;

import android.text.Editable;

import com.huawei.ethiopia.login.activity.CreateNewAccountActivity;
import watcher.SimpleTextWatcher;

public final class CreateNewAccountTextWatcher extends SimpleTextWatcher {

    public final CreateNewAccountActivity activity;

    public CreateNewAccountTextWatcher(CreateNewAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.updateNextButton();
        activity.updateGetCodeButton();
    }
}
