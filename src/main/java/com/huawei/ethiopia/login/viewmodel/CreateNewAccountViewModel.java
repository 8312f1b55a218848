package com.huawei.ethiopia.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.login.model.OtpResp;
import com.huawei.ethiopia.login.repository.NewCreateOtpRepository;
import com.huawei.ethiopia.login.repository.VerifyOtpRepository;
import com.huawei.baselibs2.http.BaseResp;

import app.login.callback.CreateAccountOtpCallback;
import app.login.callback.CreateNewAccountCallback;
import app.mvvm.ui.Resource;
import app.util4.PhoneNumberUtils;

public class CreateNewAccountViewModel extends ViewModel {
    /**
     * otpResult carries an OtpResp, while createAccountResult carries only the base response type.
     */
    public final MutableLiveData<Resource<OtpResp>> otpResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> createAccountResult = new MutableLiveData<>();

    /**
     * Get code: asks the gateway to send the registration code to the number, given as "251" and
     * the number without its country code. The reply (a plain BaseResp) goes to createAccountResult.
     */
    public void request(String phone) {
        createAccountResult.setValue(Resource.loading(null));
        new NewCreateOtpRepository("251" + PhoneNumberUtils.stripCountryCode(phone))
                .sendRequest(new CreateNewAccountCallback(this));
    }

    /**
     * Next: checks the code for the number; the reply (an OtpResp with the token and the field
     * patterns of the registration form) goes to otpResult.
     */
    public void createOperator(String phone, String otp) {
        otpResult.setValue(Resource.loading(null));
        new VerifyOtpRepository(otp.trim(), "251" + PhoneNumberUtils.stripCountryCode(phone))
                .sendRequest(new CreateAccountOtpCallback(this));
    }
}
