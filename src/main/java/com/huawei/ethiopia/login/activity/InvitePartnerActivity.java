/*
 * Sets up the partner-invite screen: it styles the status bar and toolbar, attaches a text watcher
 * and icon and Next listeners to the phone field, caps input length, sets Next's starting enabled
 * state and subscribes to the view model's invite result.
 */
package com.huawei.ethiopia.login.activity;

import android.os.Bundle;
import android.text.InputFilter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.click2.ClickDispatcher;
import app.mvvm.ui.ToolbarHelper;
import app.observer2.ActivityResultObserver;
import app.ui2.ViewClickListener;

import com.blankj.utilcode.util.BarUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.ActivityInvitePartnerBinding;
import com.huawei.ethiopia.login.viewmodel.InvitePartnerViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import login.ui.InvitePartnerTextWatcher;

@Route(path = "/loginModule/invitePartner")
public class InvitePartnerActivity extends
                                   DataBindingActivity<ActivityInvitePartnerBinding, InvitePartnerViewModel> {
    public static final int INITIAL_VALUE = 0;
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark));
        ToolbarHelper.setToolbarTitle(this, getString(R.string.invite_partner),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        InvitePartnerTextWatcher invitePartnerTextWatcher = new InvitePartnerTextWatcher(this);
        binding.cvInputPhone.getEditText().addTextChangedListener(invitePartnerTextWatcher);
        binding.cvInputPhone.setOnIconListener(new ViewClickListener(this, 7));
        binding.lbNext.setOnClickListener(new ClickDispatcher(this, 8));
        // The length filter stops typing or pasting beyond 10 characters, so together with the
        // check below Next starts enabled only for 9 or 10 characters.
        binding.cvInputPhone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // Evaluated once at creation; an empty field gives length 0 and leaves Next disabled.
        binding.lbNext.setEnabled(binding.cvInputPhone.getText().length() >= 9);
        // Passing the activity as owner ties this subscription to the activity's lifecycle.
        viewModel.invitePartnerResult.observe(this, new ActivityResultObserver(this, 6));
    }
    @Override
    public final int getLayoutId() {
        return R.layout.activity_invite_partner;
    }
}
