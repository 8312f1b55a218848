// Lambda group written from its callers: no file of the tree holds it.
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.allmodules.ui.addstaff.AddStaffActivity;
import com.huawei.allmodules.ui.main.shop.FragmentManageMyStaff;
import com.huawei.allmodules.ui.resetpin.ResetPinCommitActivity;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.ethiopia.biometric.R;
import com.huawei.ethiopia.biometric.activity.BiometricSwitchActivity;
import com.huawei.ethiopia.biometric.repository.BiometricSwitchRepository;
import com.huawei.ethiopia.login.activity.FillOutInformationActivity;
import com.huawei.ethiopia.login.fragment.FillOutInformationLastStepFragment;
import com.huawei.ethiopia.login.model.ContactDisplayBean;
import com.huawei.ethiopia.login.repository.RegisterRepository;
import com.huawei.ethiopia.login.viewmodel.FillOutInformationLastStepViewModel;
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity;

import java.util.HashMap;

import app.auth.FaceAuthChecker;
import app.click.ClickDispatcher;
import app.home.HomeFunctionUtils;
import app.keys.ClickGuard;
import app.login.callback.RegisterResultCallback;
import app.mvvm.ui.Resource;
import app.route.Router;
import app.util4.PhoneNumberUtils;
import pinreset.ForgetPinPresenter;

/**
 * Click lambdas of several screens; the kind picks the target's class and the action. Kind 3:
 * FragmentManageMyStaff's add button opens the add-staff screen (as its list opens a staff's
 * screen). Kind 5: ResetPinCommitActivity's get-code text, once its countdown has ended, sends the
 * reset code again and restarts the countdown (as the reset OTP screen's resend does). Kind 9: a
 * fuel merchant's pinned home function (FuelPinFunctionAdapter) opens as the home's other
 * functions do (its child menus, or its execute). Kind 10: BiometricSwitchActivity's face login
 * row does the face's side of the fingerprint row (ClickDispatcher2 kind 8): an active switch is
 * turned off (prefs "00" cleared); with no face enrolled the tips dialog offers Set now; otherwise
 * the PIN is asked with request code 258, which onActivityResult turns into face login. Kind 13:
 * FillOutInformationLastStepFragment's register button sends the whole application: every entry the earlier steps put in the arguments (msisdn,
 * organization name and business types, addressInfo, operatorInfo, bankInfo), the activity's
 * tinInfo when a documents step gave one, and this step's contact (channel, the mobile with 251 or
 * the email, language, as onDestroyView saves it); the view model's registerResult shows loading,
 * and its observer goes on to /loginModule/registerResult with the reply. Kind 19:
 * B2CPocketMoneyActivity's toolbar icon opens the pocket money history. No file shows the
 * bodies of the other kinds its callers pass, so they do nothing: 4 (AddBankAccountActivity's help
 * icon), 11 (the
 * overdraft tab in the FinanceResultObserver piece in pending/), 12 (AgreementCheckListener on
 * AccountActiveActivity), 16 (MiniStatementExportActivity's share) and 17 (TransactionRecordsActivity's
 * search clear button).
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object b;
    public final int a;

    public ScreenClickListener(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 3: {
                FragmentManageMyStaff fragment = (FragmentManageMyStaff) this.b;
                fragment.startActivity(new Intent(fragment.getContext(), AddStaffActivity.class));
                return;
            }
            case 5: {
                ResetPinCommitActivity activity = (ResetPinCommitActivity) this.b;
                if (!ClickGuard.isRepeatedClick(view, 1500L)) {
                    activity.resendTimer.start();
                    ((ForgetPinPresenter) activity.presenter).submitForgetPin();
                }
                return;
            }
            case 9:
                HomeFunctionUtils.showMenu(view, (HomeFunction) this.b);
                return;
            case 10: {
                BiometricSwitchActivity activity = (BiometricSwitchActivity) this.b;
                FaceAuthChecker.checkFaceEnrolled();
                // An activated face checkbox means the switch is being turned off.
                if (activity.binding.faceLoginCheckBox.isActivated()) {
                    BiometricSwitchRepository.clearBiometricPrefs("00");
                    activity.viewModel.faceSwitchState.setValue(false);
                } else if (!FaceAuthChecker.faceEnrolled) {
                    TipsDialog.Builder builder = new TipsDialog.Builder();
                    builder.content = activity.getString(R.string.biometric_no_face_set_in_your_phone_please_set_face_to_your_phone_first);
                    builder.leftText = activity.getString(R.string.biometric_cancel);
                    builder.rightText = activity.getString(R.string.biometric_set_now);
                    // Set now opens the settings and leaves the row pending for onResume.
                    builder.rightClickListener = new ClickDispatcher(activity, 10);
                    new TipsDialog(builder).show(activity.getSupportFragmentManager(), "tipsDialog");
                } else {
                    Router.routeWithExecute(activity, "/basePin/identify_pin", null, null, 0, 258);
                }
                return;
            }
            case 13: {
                FillOutInformationLastStepFragment fragment = (FillOutInformationLastStepFragment) this.b;
                HashMap<String, Object> params = new HashMap<>();
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    for (String key : arguments.keySet()) {
                        params.put(key, arguments.get(key));
                    }
                }
                FillOutInformationActivity activity = (FillOutInformationActivity) fragment.requireActivity();
                if (activity.tinInfo != null) {
                    params.put("tinInfo", activity.tinInfo);
                }
                ContactDisplayBean contact = new ContactDisplayBean();
                contact.setSelectChannel(fragment.selectedChannel);
                if ("1001".equals(fragment.selectedChannel.getChannelCode())) {
                    contact.setMsisdn("251" + PhoneNumberUtils.stripCountryCode(fragment.binding.cvSecond.getText()));
                } else {
                    contact.setEmail(fragment.binding.cvSecond.getText());
                }
                contact.setSelectLanguage(fragment.selectedLanguage);
                params.put("contactInfo", contact);
                FillOutInformationLastStepViewModel viewModel = fragment.viewModel;
                viewModel.registerResult.setValue(Resource.loading(null));
                new RegisterRepository(params).sendRequest(new RegisterResultCallback(viewModel));
                return;
            }
            case 19: {
                // The pocket money form's toolbar icon opens its history, as the toolbar's text does.
                Router.route((B2CPocketMoneyActivity) this.b, "/transferModule/pocketMoneyHistory", null, null);
                return;
            }
            default:
                return;
        }
    }
}
