/*
 * Shows the "more" screen with its title set in initView. initData does nothing. The body binding
 * requires the ll_group child and throws with that view's resource name when the layout lacks it.
 */
package com.huawei.allmodules.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityHomeMoreBinding;

@Route(path = "/partner/more")
public class MoreActivity extends BaseTitleActivity {

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_home_more, null, false);
        int id = R.id.ll_group;
        LinearLayout llGroup = ViewBindings.findChildViewById(view, id);
        if (llGroup == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root is cast to LinearLayout, so the layout's root element must be one.
        return new ActivityHomeMoreBinding((LinearLayout) view, llGroup);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(getString(R.string.app_more));
    }
}
