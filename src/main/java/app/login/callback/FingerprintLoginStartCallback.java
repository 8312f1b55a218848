/*
 * Starts fingerprint login: the string from a successful first stage becomes a biometric login
 * request, and its reply reaches loginResult through BiometricLoginCallback. A code 7 failure is
 * shown with a localized message; any other failure changes nothing.
 */
package app.login.callback;

import androidx.fragment.app.FragmentActivity;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.repository.BiometricLoginRepository;
import com.huawei.ethiopia.login.viewmodel.BiometricLoginViewModel;

public final class FingerprintLoginStartCallback implements RequestCallback {
    public final BiometricLoginViewModel viewModel;

    public final FragmentActivity activity;

    public FingerprintLoginStartCallback(BiometricLoginViewModel viewModel, FragmentActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void onError(BaseException e) {
        // Errors with a code other than 7 leave loginResult untouched; for code 7 the response
        // code is kept and the message comes from the activity's string resources.
        if (e.getCode() == 7) {
            viewModel.loginResult.setValue(Resource.error(new BaseException(e.getResponseCode(), activity.getString(R.string.login_fingerprint_is_already_suspended_by_your_phone_system_because)), null));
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
        String base64Imag = (String) data;
        // loginResult goes to loading first; BiometricLoginCallback then overwrites it with
        // success or error on the same view model.
        viewModel.loginResult.setValue(Resource.loading(null));

        // "01" is the fingerprint login type
        BiometricLoginRepository repository = new BiometricLoginRepository(base64Imag, "01");

        repository.sendRequest(new BiometricLoginCallback(viewModel));
    }
}
