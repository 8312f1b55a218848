/*
 * Shows a static help page: it inflates the help layout, wraps its root in a binding with no child
 * views, and sets the page title. initData does nothing, so the screen loads no data.
 */
package com.huawei.allmodules.ui.setting.help;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityHelpBinding;

@Route(path = "/partner/help")
public class HelpActivity extends BaseTitleActivity {

    @Override
    public final void initData() {

    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_help, null, false);
        // Checks the root before the cast; this layout has no required child views to look up.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityHelpBinding((ConstraintLayout) view);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(R.string.app_help);
    }
}
