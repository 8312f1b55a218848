/*
 * Static help screen that inflates its layout, wraps the root in a binding with no child views and
 * sets the toolbar title; it keeps no fields and takes no input.
 */
package com.huawei.payment.ui.setting.help;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.databinding.ActivityHelpBinding;

@Route(path = "/partner/help")
public class HelpActivity extends BaseTitleActivity {

    @Override
    public ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_help, null, false);
        // Raises an error named rootView if inflation gave back nothing.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityHelpBinding((ConstraintLayout) view);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle(R.string.app_help);
    }
}
