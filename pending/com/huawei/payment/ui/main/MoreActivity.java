/*
 * Shows the More screen, a titled activity opened through the router path /partner/more whose
 * content is the activity_home_more layout. initView sets the title after the base setup, and
 * inflateBinding builds the view binding by hand from the inflated layout.
 */
package com.huawei.payment.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.databinding.ActivityHomeMoreBinding;

@Route(path = ("/partner/more"))
public class MoreActivity extends BaseTitleActivity {

    @Override
    public final void initView() {
        super.initView();
        setTitleText(getString(R.string.app_more));
    }

    @Override
    public final void setupContent() {

    }

    //加载方法
    @Override
    public final ViewBinding inflateBinding() {
        // The layout is inflated with no parent, so the returned root is unattached. That root
        // must be a LinearLayout, or the cast when the binding is built fails.
        View view = getLayoutInflater().inflate(R.layout.activity_home_more, null, false);
        LinearLayout llGroup = ViewBindings.findChildViewById(view, R.id.ll_group);
        // ll_group is a required child. If it is absent, the id's resource name goes into the
        // exception message so the faulty layout can be traced.
        if (llGroup == null) {
            String resourceName = view.getResources().getResourceName(R.id.ll_group);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ActivityHomeMoreBinding((LinearLayout) view, llGroup);
    }
}
