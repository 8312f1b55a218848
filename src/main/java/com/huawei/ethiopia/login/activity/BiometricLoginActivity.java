/*
 * Shows the biometric sign-in screen. It displays a masked account number and the head picture
 * saved for the account, plus a link to the device security settings and a link that opens a
 * dialog for choosing another login way. The dialog reports the choice through startBiometricAuth.
 * That method asks the BiometricService provider to start face or fingerprint authentication, with
 * a callback that reports to the view model. Login results and the current login way are observed
 * from the view model.
 */
package com.huawei.ethiopia.login.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.componentlib.service.BiometricService;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.LoginActivityBiometricLoginBinding;
import com.huawei.ethiopia.login.dialog.ChangeLoginWayDialogFragment;
import com.huawei.ethiopia.login.model.LoginWay;
import com.huawei.ethiopia.login.viewmodel.BiometricLoginViewModel;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.login.callback.FaceLoginStartCallback;
import app.login.callback.FingerprintLoginStartCallback;
import image.ImageLoader;
import app.observer.ScreenObserver;
import app.observers.ResultObserver2;
import app.route.Router;
import text.DrawableSpan;
import app.mvvm.ui.ToolbarHelper;

@Route(path = "/loginModule/biometricLogin")
public class BiometricLoginActivity extends DataBindingActivity<LoginActivityBiometricLoginBinding, BiometricLoginViewModel>{
    public static final int defaultStatus = 0;

    public ChangeLoginWayDialogFragment loginWayDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.login_activity_biometric_login;
    }

    /**
     * The login-way dialog calls this with the chosen way. FACE uses showBiometricPrompt and
     * FINGERPRINT uses startBiometricSetup, each with a callback holding the view model and this
     * activity. Any other value does nothing, and a null loginWay throws NullPointerException at
     * the switch.
     */
    public final void startBiometricAuth(LoginWay loginWay) {
        switch (loginWay) {
            case FACE:
                Router.getProvider(BiometricService.class).showBiometricPrompt(this, new FaceLoginStartCallback(viewModel, this));
                break;
            case FINGERPRINT:
                Router.getProvider(BiometricService.class).startBiometricSetup(this, new FingerprintLoginStartCallback(viewModel, this));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.main_backgroud_color));
        ToolbarHelper.setToolbarTitle(this, "", com.huawei.payment.mvvm.R.layout.common_toolbar);

        // Mask the middle of the account number
        String operatorCode = Router.getProvider(AppService.class).getOperatorCode();
        // A code of five or more characters keeps its first three and last two characters around
        // four stars, so 0912345678 becomes 091****78 and 12345 becomes 123****45. An empty code,
        // or one shorter than five characters, is shown unchanged.
        if (!StringUtils.isEmpty(operatorCode) && operatorCode.length() >= 5) {
            int len = operatorCode.length();
            operatorCode = operatorCode.substring(0, 3) + "****" + operatorCode.substring(len - 2);
        }
        binding.desensitizedPhoneText.setText(operatorCode);
        binding.settings.setOnClickListener(view ->
                startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS)));

        binding.otherLoginWayText.setOnClickListener(view -> {
            // Any dialog left from an earlier tap is dismissed before a new one is created, so the
            // field holds only the dialog that is showing.
            if (loginWayDialog != null) {
                loginWayDialog.dismiss();
            }
            loginWayDialog = ChangeLoginWayDialogFragment
                    .newInstance(this::startBiometricAuth);
            loginWayDialog.show(getSupportFragmentManager(), "JournalOptionDialog");
        });

        // Init log in with other option text
        final String COLLAPSE_INTRO = getString(R.string.login_log_in_with_another_option) + "   ";
        Spannable spannable = new SpannableString(COLLAPSE_INTRO);

        // Add arrow icon at the end of the text
        Drawable icon = ContextCompat.getDrawable(this, R.mipmap.login_icon_arrow_right);
        // A drawable inside a span needs bounds or it draws at zero size. It takes its minimum
        // width and height, tinted with the level-3 text colour.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        icon.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this, R.color.colorTextLevel3), PorterDuff.Mode.SRC_ATOP));
        DrawableSpan imageSpan = new DrawableSpan(icon);
        spannable.setSpan(imageSpan, COLLAPSE_INTRO.length() - 1, COLLAPSE_INTRO.length(), 1);

        binding.otherLoginWayText.setText(spannable);

        // Load the head portrait saved for this account
        AppService service = Router.getProvider(AppService.class);
        Base64Mode base64 = Base64Mode.getPartnerMode(SPUtils.getInstance("login_sp_name").getString(service.getShortCode() + service.getOperatorCode()));
        ImageLoader.load(base64, binding.userHeadImage, R.mipmap.login_icon_user_head, R.mipmap.login_icon_user_head);

        viewModel.loginResult.observe(this, new ResultObserver2(this, 4));

        viewModel.loginWay.observe(this, new ScreenObserver(this, 6));
    }
}
