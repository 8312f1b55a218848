/*
 * Handles a request that returns a phone number for the create-request-money form: on success it
 * normalizes the number into the mobile number field, and on two error codes it opens the app's
 * system settings page.
 */
package requestmoney.listener;

import android.widget.Toast;

import com.huawei.baselibs2.exception.PhoneNumberException;
import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;

import app.callback.RequestCallback;
import toast.ToastUtils2;
import app.util4.PhoneNumberUtils;

public final class CreateRequestMoneyCallback implements RequestCallback {

    public final CreateRequestMoneyFragment fragment;

    public CreateRequestMoneyCallback(CreateRequestMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(BaseException e) {
        // Only codes 5 and 6 lead to the settings page; every other error is ignored without any
        // feedback.
        if (e.getCode() == 5 || e.getCode() == 6) {
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
        }
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        String phone = (String) data;

        try {
            // Normalization runs before display; a PhoneNumberException leaves the field as it was
            // and shows a long toast instead.
            String phoneNumber = PhoneNumberUtils.normalizePhone(phone, null);
            fragment.binding.inputMobileNumber.getEditText().setText(phoneNumber);
            // Places the cursor after the last character of the new text.
            fragment.binding.inputMobileNumber.getEditText().setSelection(fragment.binding.inputMobileNumber.getEditText().getText().length());
        } catch (PhoneNumberException e) {
            ToastUtils2.show(R.string.incorrect_phone_number_format, Toast.LENGTH_LONG);
        }
    }
}
