/*
 * Adds a phone number to a blocked list or a favorites list, with the list chosen by the "type"
 * string extra in the launching intent. onCreate sets the toolbar title for that type and hands
 * the radio toggles, confirm button and phone input icon to separate listener objects that receive
 * this activity. It then observes the view model's addBlackOrFavorResult: every emission drives
 * the loading dialog, an error shows a toast, and a success returns RESULT_OK and closes the
 * screen.
 */
package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.requestmoney.listener.AddBlackOrFavorToggleListener;
import app.requestmoney.listener.AddBlackOrFavorInverseToggleListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.databinding.ActivityAddBlackOrFavorBinding;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.click2.MultiFeatureClickListener;
import app.click2.ClickHandler;

import toast.ToastUtils;

import app.mvvm.ui.ToolbarHelper;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;

@Route(path = "/requestMoneyModule/addBlackOrFavorList")
public class AddBlackOrFavorActivity extends DataBindingActivity<ActivityAddBlackOrFavorBinding, RequestMoneyViewModel> {
    /**
     * Set to 0 in the static block below, for callers that start this screen for a result.
     */
    public static final int REQUEST_CODE;

    public String type;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_black_or_favor;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // type stays null if the extra is absent; if the intent itself is null, no toolbar
            // title is set.
            type = intent.getStringExtra("type");
            // TextUtils.equals accepts null, so any value other than "BLACK", including a missing
            // extra, gets the favorites title.
            if (TextUtils.equals(type, "BLACK")) {
                ToolbarHelper.setToolbarTitle(this, getString(R.string.block_users), com.huawei.payment.mvvm.R.layout.common_toolbar);
            } else {
                ToolbarHelper.setToolbarTitle(this, getString(R.string.add_favorite), com.huawei.payment.mvvm.R.layout.common_toolbar);
            }
        }

        binding.rbPhoneNumber.setOnCheckedChangeListener(new AddBlackOrFavorToggleListener(this));
        binding.rbOther.setOnCheckedChangeListener(new AddBlackOrFavorInverseToggleListener(this));
        binding.btnConfirm.setOnClickListener(new MultiFeatureClickListener(this, 16));
        binding.phoneInput.setOnIconListener(new ClickHandler(this, 18));

        // Done after the listeners are attached, so if the button starts unchecked the toggle
        // listener sees this initial selection.
        binding.rbPhoneNumber.setChecked(true);

        viewModel.addBlackOrFavorResult.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                Resource resource = (Resource) obj;
                // Called for every state before the branches below, so the loading indicator is
                // shown or dismissed whatever the outcome.
                ResourceDialogs.handleActivityLoading(AddBlackOrFavorActivity.this, resource, true, null);
                // A loading emission stops here, and a finished resource that is neither error nor
                // success does nothing.
                if (!resource.isLoading()) {
                    if (resource.isError()) {
                        ResourceDialogs.showErrorToast(resource);
                    } else if (resource.isSuccess()) {
                        // The launching screen learns the entry was added before this one closes.
                        AddBlackOrFavorActivity.this.setResult(RESULT_OK);
                        ToastUtils.showToast(R.string.successful, Toast.LENGTH_LONG);
                        AddBlackOrFavorActivity.this.finish();
                    }
                }
            }
        });
    }
}
