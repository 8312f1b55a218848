/*
 * Screen that lists the payment verification ways the device can offer (none, face, fingerprint)
 * and changes the saved pay way. Tapping a row calls onWaySelected, and way 0 resets the saved way
 * at once. If face or fingerprint is chosen with nothing enrolled, a dialog offers to open the
 * system security settings and stores the choice in pendingWay, which onResume retries once
 * enrolment exists. Otherwise the way id is passed to the PIN identification route, and
 * onActivityResult hands the returned PIN to the face or fingerprint enable flow. onResume also
 * resets the saved pay way if the biometric it relies on was removed.
 */
package com.huawei.ethiopia.biometric.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import app.auth.BiometricAuthenticator;
import app.auth.FaceAuthChecker;
import app.biometric.FacePaySwitchCallback;
import app.biometric.FingerprintPaySwitchCallback;
import app.mvvm.ui.ToolbarHelper;
import app.observer.ScreenResultObserver;
import app.payway.PayWaySettings;
import app.route.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.ethiopia.biometric.R;
import com.huawei.ethiopia.biometric.databinding.BiometicActivityBiometricPaySwitchBinding;
import com.huawei.ethiopia.biometric.model.BiometricPayWay;
import com.huawei.ethiopia.biometric.viewmodel.BiometricPaySwitchViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;

import biometrics.BiometricCapability;

@Route(path = "/biometricModule/biometricPaySwitch")
public class BiometricPaySwitchActivity extends DataBindingActivity<BiometicActivityBiometricPaySwitchBinding, BiometricPaySwitchViewModel> {
    /**
     * Passed to the PIN route together with the way id. onActivityResult itself only acts on
     * request codes 1 (face) and 2 (fingerprint).
     */
    public static final int defaultRequestCode = 0;

    /**
     * After each change to the saved pay way, notifyDataSetChanged is called on this adapter so
     * that convert re-reads PayWaySettings and redraws the tick marks.
     */
    public BiometricPayAdapter adapter;

    /**
     * Set only when the user taps "set now" in a dialog. onResume clears it after replaying the
     * selection.
     */
    public BiometricPayWay pendingWay;

    @Override
    public int getLayoutId() {
        return R.layout.biometic_activity_biometric_pay_switch;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarHelper.setToolbarTitle(this, getString(R.string.login_biometric_payment), com.huawei.payment.mvvm.R.layout.common_toolbar);

        // NONE is always listed first. FACE_ID is added only when face is supported and
        // FINGERPRINT only when a sensor is detected, so a device with a sensor but no face
        // support shows [NONE, FINGERPRINT].
        ArrayList<BiometricPayWay> list = new ArrayList<>();
        list.add(BiometricPayWay.NONE);
        if (FaceAuthChecker.isFaceSupported(true)) {
            list.add(BiometricPayWay.FACE_ID);
        }
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(this);
        if (manager.isHardwareDetected()) {
            list.add(BiometricPayWay.FINGERPRINT);
        }

        adapter = new BiometricPayAdapter(list);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(ContextCompat.getColor(this, R.color.colorBorder), 1));
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            // getItem may return null for a position outside the list, so such clicks are ignored.
            BiometricPayWay way = (BiometricPayWay) adapter.getItem(position);
            if (way == null) {
                return;
            }

            onWaySelected(way);
        }));

        viewModel.payResult.observe(this, new ScreenResultObserver(this, 2));
    }

    /**
     * Each row shows the way's display text, and its iv_way tick is visible only when the row's id
     * equals the saved pay way id.
     */
    public static class BiometricPayAdapter extends BaseQuickAdapter<BiometricPayWay, BaseViewHolder> {

        public BiometricPayAdapter(@Nullable ArrayList<BiometricPayWay> data) {
            super(R.layout.biometric_item_biometric_pay_select, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BiometricPayWay item) {
            helper.setText(R.id.tv_way, item.getSelectWayDisplayText());

            // The saved id is read on every bind instead of being cached, so a reset followed by
            // notifyDataSetChanged is reflected immediately.
            int payMethod = PayWaySettings.getPayWayId();
            if (item.getId() == payMethod) {
                helper.setVisible(R.id.iv_way, true);
            } else {
                helper.setVisible(R.id.iv_way, false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The saved way id uses the same numbering as BiometricPayWay ids: 1 is face and 2 is
        // fingerprint.
        int payMethod = PayWaySettings.getPayWayId();
        // 如果人脸支付时，清除了设置的人脸，重置支付方式为密码支付
        if (payMethod == 1) {
            // The faceEnrolled flag is read right after checkFaceEnrolled, so enrolment is checked
            // again on every resume.
            FaceAuthChecker.checkFaceEnrolled();
            if(!FaceAuthChecker.faceEnrolled) {
                PayWaySettings.resetPayWay();
                adapter.notifyDataSetChanged();
            }
        }else if(payMethod == 2) {
            // Fingerprint pay is reset when BiometricCapability.noFingerprintEnrolled(this) is true. This is the same test
            // onWaySelected uses to refuse fingerprint.
            if(BiometricCapability.noFingerprintEnrolled(this)) {
                PayWaySettings.resetPayWay();
                adapter.notifyDataSetChanged();
            }
        }

        // If the user came back from settings without enrolling, the early return keeps pendingWay
        // set, so the next resume tries again.
        if (pendingWay != null) {
            if(pendingWay.getId() == 1) {
                FaceAuthChecker.checkFaceEnrolled();
                if(!FaceAuthChecker.faceEnrolled) {
                    return;
                }
            }else if(pendingWay.getId() == 2) {
                if(BiometricCapability.noFingerprintEnrolled(this)) {
                    return;
                }
            }
            // Enrolment is now present, so onWaySelected goes past its dialog checks and routes to
            // the PIN screen. The pending way is cleared only after this.
            onWaySelected(pendingWay);
            pendingWay = null;
        }
    }

    // Way id 0 clears the pay way; 1 (face) and 2 (fingerprint) need an enrolled biometric before the PIN is verified
    public void onWaySelected(BiometricPayWay way) {
        // Choosing NONE needs no PIN. The saved way is reset and the list is redrawn.
        if (way.getId() == 0) {
            PayWaySettings.resetPayWay();
            adapter.notifyDataSetChanged();
            return;
        }
        if (way.getId() == 1) {
            FaceAuthChecker.checkFaceEnrolled();
            if(!FaceAuthChecker.faceEnrolled) {
                TipsDialog.Builder builder = new TipsDialog.Builder();
                builder.content = getString(R.string.biometric_no_face_set_in_your_phone_please_set_face_to_your_phone_first);
                builder.leftText = getString(R.string.biometric_cancel);
                builder.rightText = getString(R.string.biometric_set_now);
                builder.rightClickListener = view -> {
                    // The way is stored before leaving for settings, so onResume can finish the
                    // selection when the user returns.
                    pendingWay = way;
                    startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                };
                TipsDialog dialog = new TipsDialog(builder);
                dialog.show(getSupportFragmentManager(), "tipsDialog");
                return;
            }
        }
        // Fingerprint uses the same no-enrolment test as onResume, so a selection refused here is
        // also refused when it is replayed.
        if(way.getId() == 2 && BiometricCapability.noFingerprintEnrolled(this)) {
            TipsDialog.Builder builder = new TipsDialog.Builder();
            builder.content = getString(R.string.biometric_no_fingerprint_set_in_your_phone_please_set_fingerprint_to_your_phone_first);
            builder.leftText = getString(R.string.biometric_cancel);
            builder.rightText = getString(R.string.biometric_set_now);
            builder.rightClickListener = view -> {
                pendingWay = way;
                startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
            };
            TipsDialog dialog = new TipsDialog(builder);
            dialog.show(getSupportFragmentManager(), "tipsDialog");
            return;
        }

        Router.routeWithExecute(this,
                "/basePin/identify_pin",
                null,
                null,
                    defaultRequestCode,
                way.getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Nothing happens unless the result is RESULT_OK and carries data. The "pin" extra may be
        // null if absent, and it is passed as-is with the view model to the callback that
        // completes enabling.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                byte[] pin = data.getByteArrayExtra("pin");
                if (requestCode == 1) {
                    BiometricAuthenticator.enableFace(this, "FacePay", new FacePaySwitchCallback(viewModel, pin, this));
                } else if (requestCode == 2) {
                    BiometricAuthenticator.enableFingerprint(this, "FingerprintPay", new FingerprintPaySwitchCallback(viewModel, pin, this));
                }
            }
        }
    }
}
