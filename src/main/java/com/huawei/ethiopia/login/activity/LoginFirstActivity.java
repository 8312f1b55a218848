/*
 * Builds the first login screen from two inputs, a short code and an operator ID, both prefilled
 * from AppService. One text watcher keeps Next enabled only while both trimmed inputs are
 * non-empty, and the activity observes the view model's login result. Listeners, defaults and the
 * config-driven offline entry are set once in onCreate, while labels, the colored terms sentence
 * and the welcome marquee are refreshed on every onResume.
 */
package com.huawei.ethiopia.login.activity;

import app.config.cache.BasicConfigCache;
import app.click.ClickDispatcher2;
import app.click2.ClickHandler;
import app.click2.MultiFeatureClickListener;
import dispatch.ClickDispatcher;
import app.observers.ActionObserver;
import app.route.Router;
import watcher.SimpleTextWatcher;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.ActivityLoginFirstBinding;
import com.huawei.ethiopia.login.viewmodel.LoginFirstViewModel;
import com.huawei.ethiopia.login.widget.MarqueeTextView;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.Map;

import login.ui.LoginFirstCheckedListener;
import login.ui.ShortcutClickListener;

@Route(path = "/loginModule/login")
public class LoginFirstActivity extends
        DataBindingActivity<ActivityLoginFirstBinding, LoginFirstViewModel> {
    public static final int INITIAL_VALUE = 0;
    public DialogFragment dialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login_first;
    }

    /**
     * Despite its name, returns the trimmed short-code field, so leading or trailing spaces never
     * reach callers.
     */
    public final String getAccount() {
        return binding.etShortCode.getText().toString().trim();
    }

    /**
     * Returns the trimmed operator-ID field (etUserId), not a password input.
     */
    public final String getPassword() {
        return binding.etUserId.getText().toString().trim();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this,
                ContextCompat.getColor(this, R.color.colorLoginBackground));
        // One watcher instance serves both fields, so an edit to either re-checks both; input of
        // only spaces trims to empty and keeps Next disabled.
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                binding.btnNext.setEnabled(!StringUtils.isEmpty(getAccount())
                        && !StringUtils.isEmpty(getPassword()));
            }
        };
        binding.etShortCode.addTextChangedListener(textWatcher);
        binding.etUserId.addTextChangedListener(textWatcher);
        binding.tvLanguage.setOnClickListener(new MultiFeatureClickListener(this,
                7));
        binding.ivLanguage.setOnClickListener(new ClickHandler(this, 10));
        binding.btnNext.setOnClickListener(new ClickDispatcher(this, 10));
        // Disabled first so the button never starts enabled; the prefill below then re-runs the
        // watcher, because the watcher was registered before setText.
        binding.btnNext.setEnabled(false);
        // The terms box starts checked.
        binding.cbTermsOfService.setChecked(true);
        binding.cbTermsOfService.setOnCheckedChangeListener(new LoginFirstCheckedListener(this));
        binding.tvCreateNewAccount.setOnClickListener(new ShortcutClickListener(0));
        // Both values come through the router's AppService provider; they fill the two fields
        // below and, through the watcher, decide whether Next becomes enabled.
        String shortCode = Router.getProvider(AppService.class).getShortCode();
        String operatorCode = Router.getProvider(AppService.class).getOperatorCode();
        binding.etShortCode.setText(shortCode);
        binding.etUserId.setText(operatorCode);
        viewModel.loginResult.observe(this, new ActionObserver(this, 3));
        // This bundle carries offline=true to the listener on the offline text.
        Bundle bundle = new Bundle();
        bundle.putBoolean("offline", true);
        binding.tvOffince.setOnClickListener(new ClickDispatcher2(bundle, 12));
        Map<String, Object> partnerBasicConfig = BasicConfigCache.INSTANCE
                .getPartnerBasicConfig();
        // The offline entry is made visible only when the cached partner config exists and its
        // offlineVisible entry is exactly the string "true"; a missing key yields null, which
        // TextUtils.equals treats as unequal, leaving the layout's own visibility.
        if (partnerBasicConfig != null && TextUtils
                .equals("true", (String) partnerBasicConfig.get("offlineVisible"))) {
            binding.tvOffince.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        // The language label shows the value returned by getSessionId, re-read on each resume.
        binding.tvLanguage
                .setText(Router.getProvider(AppService.class).getSessionId());
        binding.tvPhoneTips.setText(getString(R.string.login_welcome_to_telebirr));
        binding.tvShortCodeTips.setText(getString(R.string.login_short_code));
        binding.tvUserIdTips.setText(getString(R.string.operator_id));
        binding.btnNext.setText(getString(R.string.designstandard_login));
        binding.cbTermsOfService.setText(getString(R.string.i_agree_to_the));
        // Example: if the prefix plus its space is 15 characters, the primary-color span runs from
        // index 15 to the end, so it colors only the lowercased terms phrase;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
        String text = getString(R.string.i_agree_to_the) + " ";
        SpannableString spannableString = new SpannableString(
                text + getString(R.string.terms_and_conditions)
                        .toLowerCase());
        spannableString.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.colorPrimary)),
                text.length(), spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This spannable replaces the plain text set a few lines above.
        binding.cbTermsOfService.setText(spannableString);
        binding.tvCopyright.setText(
                getString(R.string.app_ethio_telecomall_rights_reserved));
        // Restart the marquee from the beginning
        MarqueeTextView welcomeText = binding.tvPhoneTips;
        welcomeText.scrollOffset = 0;
        welcomeText.paused = true;
        welcomeText.firstRun = true;
        welcomeText.startScroll();
    }
}
