/*
 * Receives the result of a phone-number request for the add-to-list screen. A returned number is
 * normalized and written into the phone input with the cursor at its end, an invalid one shows a
 * long toast, and error code 5 or 6 opens the app's system settings page.
 */
package app.requestmoney.listener;

import com.blankj.utilcode.util.PermissionUtils;

import android.widget.Toast;

import com.huawei.baselibs2.exception.PhoneNumberException;
import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.AddBlackOrFavorActivity;
import com.huawei.requestmoney.R;

import app.callback.RequestCallback;
import toast.ToastUtils2;
import app.util4.PhoneNumberUtils;

public final class AddBlackOrFavorPhoneCallback implements RequestCallback<String> {

    public final AddBlackOrFavorActivity activity;

    public AddBlackOrFavorPhoneCallback(AddBlackOrFavorActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onData(String nds) {

    }

    @Override
    public final void onError(BaseException e) {
        // Any other error code ends here with no message to the user.
        if (e.getCode() == 5 || e.getCode() == 6) {
            PermissionUtils.launchAppDetailsSettings();
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(String normalizePhone) {
        try {
            // If normalizing throws PhoneNumberException, both field updates are skipped and the
            // input keeps its old text.
            normalizePhone = PhoneNumberUtils.normalizePhone(normalizePhone,null);
            activity.binding.phoneInput.getEditText().setText(normalizePhone);
            activity.binding.phoneInput.getEditText().setSelection(activity.binding.phoneInput.getEditText().getText().length());
        } catch (PhoneNumberException e1) {
            ToastUtils2.show(R.string.checkout_invalid_phone_number_please_check, Toast.LENGTH_LONG);
        }
    }
}
