/*
 * Settings screen that inflates and checks its layout, sets the toolbar title and answers a tap on
 * the notice row with a toast. createViewBinding has to run before initView, because initView
 * reads the binding field that it fills.
 */
package com.huawei.payment.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import toast.ToastUtils;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.databinding.ActivitySettingBinding;

@Route(path = "/partner/setting")
public class SettingActivity extends BaseTitleActivity implements View.OnClickListener {

    private ActivitySettingBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // missingId is set before each lookup so the thrown message names the first absent view;
        // iv_logo is required but not kept in the binding.
        int missingId = R.id.iv_logo;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo) != null) {
            missingId = R.id.tv_notice;
            TextView tvNotice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_notice);
            if (tvNotice != null) {
                return binding = new ActivitySettingBinding((ConstraintLayout) view, tvNotice);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle(R.string.app_setting);

        binding.tvNotice.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the notice row has this listener, so any other ID falls through and nothing
        // happens.
        if (view.getId() == R.id.tv_notice){
            ToastUtils.show(1, getString(R.string.app_features_are_being_developed));
        }
    }
}
