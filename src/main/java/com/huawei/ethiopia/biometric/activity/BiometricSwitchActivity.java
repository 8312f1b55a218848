/*
 * Settings screen for turning fingerprint login and face login on and off, with a third row that
 * leads to the pay-way screen. onCreate hides the row of any biometric the device lacks and wires
 * the three rows to click handlers and the view-model states to observers. onResume clears the
 * stored login preference and switches the state off when the enrolled biometric has been removed.
 * It also replays a click on pendingView once the needed enrolment exists. onActivityResult keeps
 * the returned PIN in pendingPin and starts the fingerprint (request 256) or face (request 258)
 * enable flow with it.
 */
package com.huawei.ethiopia.biometric.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import app.listeners.ScreenClickListener;

import app.auth.BiometricAuthenticator;
import app.auth.FaceAuthChecker;
import app.biometric.FaceSwitchCallback;
import app.biometric.FingerprintSwitchCallback;
import app.dispatch.ClickDispatcher2;
import app.mvvm.ui.ToolbarHelper;
import app.observer.ScreenObserver;
import app.observers.ActionObserver;
import app.observers.ResultObserver2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.biometric.R;
import com.huawei.ethiopia.biometric.databinding.BiometricActivityBiometricSwitchBinding;
import com.huawei.ethiopia.biometric.repository.BiometricSwitchRepository;
import com.huawei.ethiopia.biometric.viewmodel.BiometricSwitchViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import biometrics.BiometricCapability;

@Route(path = "/biometricModule/biometricSwitch")
public class BiometricSwitchActivity extends DataBindingActivity<BiometricActivityBiometricSwitchBinding, BiometricSwitchViewModel> {
    public static final int defaultRequestCode = 0;

    /**
     * When non-null, onResume performs a click on this view once its biometric is enrolled, then
     * clears it.
     */
    public View pendingView;

    /**
     * Overwritten only when a RESULT_OK result carries data. A result without data therefore
     * reuses the PIN kept from an earlier result.
     */
    public byte[] pendingPin;

    @Override
    public int getLayoutId() {
        return R.layout.biometric_activity_biometric_switch;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarHelper.setToolbarTitle(this, getString(R.string.designstandard_biometric_authentication), com.huawei.payment.mvvm.R.layout.common_toolbar);
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(this);
        // Rows are hidden rather than disabled when the hardware or face support is missing.
        if (!manager.isHardwareDetected()) {
            binding.fingerprintLoginLayout.setVisibility(View.GONE);
        }
        if(!FaceAuthChecker.isFaceSupported(true)) {
            binding.faceLoginLayout.setVisibility(View.GONE);
        }

        binding.fingerprintLoginLayout.setOnClickListener(new ClickDispatcher2(this, 8));
        binding.faceLoginLayout.setOnClickListener(new ScreenClickListener(this, 10)); // toggle face login
        binding.biometricPayLayout.setOnClickListener(new PaySwitchClickListener()); // enter pay switch options

        viewModel.switchResult.observe(this, new ActionObserver(this, 1));
        viewModel.fingerprintSwitchState.observe(this, new ResultObserver2(this, 1));
        viewModel.faceSwitchState.observe(this, new ScreenObserver(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activated state of the checkbox is taken as "face login is on". Face prefs are
        // cleared under the key "00" and fingerprint prefs under "01".
        if(binding.faceLoginCheckBox.isActivated()) {
            FaceAuthChecker.checkFaceEnrolled();
            if(!FaceAuthChecker.faceEnrolled) {
                BiometricSwitchRepository.clearBiometricPrefs("00");
                viewModel.faceSwitchState.setValue(Boolean.FALSE);
            }
        }
        // noFingerprintEnrolled reports that no fingerprint is enrolled
        if(binding.fingerprintLoginCheckBox.isActivated() && BiometricCapability.noFingerprintEnrolled(this)) {
            BiometricSwitchRepository.clearBiometricPrefs("01");
            viewModel.fingerprintSwitchState.setValue(Boolean.FALSE);
        }

        // Same retry pattern as the pay screen: if enrolment is still missing, the early return
        // keeps pendingView for the next resume.
        if (pendingView != null) {
            if(pendingView.getId() == binding.faceLoginLayout.getId()) {
                FaceAuthChecker.checkFaceEnrolled();
                if(!FaceAuthChecker.faceEnrolled) {
                    return;
                }
            }else if(pendingView.getId() == binding.fingerprintLoginLayout.getId()) {
                if(BiometricCapability.noFingerprintEnrolled(this)) {
                    return;
                }
            }
            // performClick runs the row's own click listener again, so the normal enable flow
            // starts as if the user had tapped it.
            pendingView.performClick();
            pendingView = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                pendingPin = data.getByteArrayExtra("pin");
            }
            // Request code 256 starts fingerprint login and 258 starts face login. Any other code
            // is ignored even when it is RESULT_OK.
            if(requestCode == 256) {
                BiometricAuthenticator.enableFingerprint(this, "FingerprintLogin", new FingerprintSwitchCallback(viewModel, pendingPin, this));
            }else if(requestCode == 258){
                BiometricAuthenticator.enableFace(this, "FaceLogin", new FaceSwitchCallback(viewModel, pendingPin, this));
            }

        }
    }
}
