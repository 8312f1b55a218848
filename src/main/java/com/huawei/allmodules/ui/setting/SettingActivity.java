/*
 * Shows the settings screen: it inflates the settings layout into a binding that needs a logo
 * image and a notice text, sets the page title, and answers a tap on the notice text with a long
 * toast saying the feature is still being developed. createBodyBinding must run before initView,
 * because initView reads the binding field.
 */
package com.huawei.allmodules.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivitySettingBinding;

import toast.ToastUtils2;

@Route(path = "/partner/setting")
public class SettingActivity extends BaseTitleActivity
        implements View.OnClickListener {
    /**
     * Set by createBodyBinding; initView dereferences it, so it must not be read before the body
     * binding exists.
     */
    public ActivitySettingBinding binding;

    @Override
    public final void initData() {

    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // id is updated before each lookup so the exception below names the first required view
        // that was not found; the logo is only checked for presence and is not kept in the
        // binding.
        int id = R.id.iv_logo;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.tv_notice;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                binding = new ActivitySettingBinding((ConstraintLayout) view, titleText);
                return binding;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(R.string.app_setting);
        binding.titleText.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_notice) {
            ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.app_features_are_being_developed));
        }
    }
}
