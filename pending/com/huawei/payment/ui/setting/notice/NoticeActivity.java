/*
 * Shows a single checkbox whose checked state mirrors the boolean stored under "notice_cache" in
 * the default SPUtils preferences. createViewBinding inflates the layout and checks that its
 * required children exist. initData copies the stored flag into the checkbox. Once initView has
 * registered the activity as the listener, onCheckedChanged writes each toggle back under the same
 * key.
 */
package com.huawei.payment.ui.setting.notice;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.databinding.ActivityNoticeBinding;

public class NoticeActivity extends BaseTitleActivity implements CompoundButton.OnCheckedChangeListener {
    public ActivityNoticeBinding binding;

    @Override
    public final void initData() {
        // The flag reads as false when it has never been stored, so a fresh install shows the box
        // unchecked.
        if (SPUtils.getInstance().getBoolean("notice_cache", false)) {
            binding.checkBox.setChecked(true);
        } else {
            binding.checkBox.setChecked(false);
        }
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_notice, null, false);
        // id of the required child checked last, reported if it is missing
        int id = R.id.cb_check_box;
        // Only the checkbox is kept in the binding; tv_notice is checked for presence but not
        // stored.
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.cb_check_box);
        if (checkBox != null) {
            id = R.id.tv_notice;
            if (ViewBindings.findChildViewById(view, R.id.tv_notice) != null) {
                binding = new ActivityNoticeBinding((ConstraintLayout) view, checkBox);
                return binding;
            }
        }
        // id holds the last ID that was looked up, so the exception names the first required view
        // that is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(R.string.app_notice);
        binding.checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The value is written under the same key initData reads, so the choice survives leaving
        // the screen.
        SPUtils.getInstance().put("notice_cache", isChecked);
    }
}
