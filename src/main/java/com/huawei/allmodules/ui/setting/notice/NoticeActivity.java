/*
 * Shows a notice screen with one agreement checkbox whose checked state is kept in the SPUtils
 * preference key "notice_cache". createBodyBinding inflates the layout and builds the binding.
 * initData restores the box from the stored flag, which reads as false when the key is absent.
 * initView attaches this activity as the listener that writes each later change back.
 */
package com.huawei.allmodules.ui.setting.notice;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityNoticeBinding;

public class NoticeActivity extends BaseTitleActivity implements CompoundButton.OnCheckedChangeListener {
    public ActivityNoticeBinding binding;

    @Override
    public final void initData() {
        // The state is restored through setChecked; if the listener is already attached, this also
        // calls onCheckedChanged, which stores the same value again.
        if (SPUtils.getInstance().getBoolean("notice_cache", false)) {
            binding.agreeCheckBox.setChecked(true);
        } else {
            binding.agreeCheckBox.setChecked(false);
        }
    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_notice, null, false);
        // id is reassigned before each lookup so that, when a required view is absent, the
        // exception below names that view. tv_notice is only checked for presence and is not kept
        // in the binding.
        int id = R.id.cb_check_box;
        AppCompatCheckBox checkBox = ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.tv_notice;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                return binding = new ActivityNoticeBinding((ConstraintLayout) view, checkBox);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(R.string.app_notice);
        binding.agreeCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The new state is saved at once, so the box reopens in the same state next time.
        SPUtils.getInstance().put("notice_cache", isChecked);
    }

}
